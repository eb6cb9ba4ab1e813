/*
 * Capacitor activity that, after startup and the XoriguerObliga.comprova call, exposes the object
 * XoriguerImpressio to the page's JavaScript; its imprimeix method prints the current WebView
 * contents through the system print service on A4 paper.
 */
package cat.xoriguer.gastro;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XoriguerObliga.comprova(this, "gastro");
        WebView wv = getBridge().getWebView();
        wv.addJavascriptInterface(new Impressio(wv), "XoriguerImpressio");
    }

    // Interfície JavaScript que envia el contingut del WebView al servei d'impressió
    // del sistema, en format A4.
    private class Impressio {
        private final WebView web;

        Impressio(WebView web) { this.web = web; }

        /**
         * JavaScript calls arrive off the UI thread, so the print job is posted to the UI thread,
         * where WebView methods must run.
         */
        @JavascriptInterface
        public void imprimeix(final String titol) {
            runOnUiThread(() -> {
                // A null or blank title falls back to "Xoriguer Gastro"; "  Menu " becomes "Menu".
                String nom = (titol != null && !titol.trim().isEmpty()) ? titol.trim() : "Xoriguer Gastro";
                PrintManager pm = (PrintManager) getSystemService(PRINT_SERVICE);
                pm.print(nom, web.createPrintDocumentAdapter(nom),
                        new PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                                .build());
            });
        }
    }
}
