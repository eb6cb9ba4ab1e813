/*
 * Starts MainActivity under Robolectric with a PrintManager shadow that records jobs, then checks
 * printing through the WebView's XoriguerImpressio interface and the package check.
 */
package cat.xoriguer.gastro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.print.*;
import java.lang.reflect.Method;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.Impressora.class)
public class MainActivityTest {

    // Robolectric's PrintManager drops every job: this one records each job's name and size.
    @Implements(PrintManager.class)
    public static class Impressora {
        /**
         * Static, so entries pile up across the tests in this class; each one is job name, a bar,
         * then media size id.
         */
        static final List<String> feines = new ArrayList<>();

        @Implementation
        protected PrintJob print(String nom, PrintDocumentAdapter adapter, PrintAttributes atributs) {
            feines.add(nom + "|" + atributs.getMediaSize().getId());
            return null;
        }
    }

    @Test
    public void arrencaIImprimeixEnA4() throws Exception {
        MainActivity activitat = Robolectric.setupActivity(MainActivity.class);
        assertFalse(activitat.isFinishing());
        Object impressio = shadowOf(activitat.getBridge().getWebView()).getJavascriptInterface("XoriguerImpressio");
        Method imprimeix = impressio.getClass().getDeclaredMethod("imprimeix", String.class);
        // Lets the reflective call go through even when the method or its class is not public.
        imprimeix.setAccessible(true);
        imprimeix.invoke(impressio, "  Comanda 12 ");
        imprimeix.invoke(impressio, " ");
        // Expects the padded name trimmed to "Comanda 12" and the blank one replaced by "Xoriguer
        // Gastro", both at ISO A4.
        assertEquals(List.of("Comanda 12|ISO_A4", "Xoriguer Gastro|ISO_A4"), Impressora.feines);
    }

    @Test
    public void unaAltraAppTancaLActivitat() {
        MainActivity activitat = Robolectric.setupActivity(MainActivity.class);
        // Builds "cat.xoriguer.altra", which the assertion below relies on not being this app's
        // package name.
        XoriguerObliga.comprova(activitat, "altra");
        assertTrue(activitat.isFinishing());
    }
}
