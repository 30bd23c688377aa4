/*
 * Light status bar switch through the window's insets controller (API 30+; setLightStatusBarsApi35 for API 35+).
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class StatusBarAppearance {
    private StatusBarAppearance() {
    }

    public static void setLightStatusBars(Window window, boolean light) {
        // getInsetsController can return null; in that case the call changes nothing.
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // The mask limits the change to the light-status-bar bit: light sets it, false clears
            // it, and other appearance bits are kept.
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    public static void setLightStatusBarsApi35(Window window, boolean light) {
        // Makes the same insets-controller call as on API 30 and later.
        setLightStatusBars(window, light);
    }
}
