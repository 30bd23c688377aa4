/*
 * Sets a view's bounds directly, as a transition does, without a layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewTransitionHelper {
    public static void setBounds(View view, Rect bounds) {
        view.setLeftTopRightBottom(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
