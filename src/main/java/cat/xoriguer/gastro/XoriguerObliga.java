/*
 * Closes the given activity unless its package name exactly equals "cat.xoriguer." followed by the
 * app argument.
 */
package cat.xoriguer.gastro;

import android.app.Activity;

public final class XoriguerObliga {

    // Obliga l'app a córrer amb el seu propi identificador, "cat.xoriguer." + app: una còpia
    // reempaquetada tanca l'activitat.
    public static void comprova(Activity activitat, String app) {
        if (!("cat.xoriguer." + app).equals(activitat.getPackageName())) {
            activitat.finish();
        }
    }
}
