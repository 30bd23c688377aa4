/*
 * Light status bar switch through the window's insets controller (API 30+; c for API 35+).
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class hp {
    private hp() {
    }

    public static void b(Window window, boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }

    public static void c(Window window, boolean light) {
        b(window, light);
    }
}
