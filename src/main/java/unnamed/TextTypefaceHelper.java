/*
 * Applies a loaded typeface to its text view.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextTypefaceHelper {
    public final TextView view;

    public TextTypefaceHelper(TextView view) {
        this.view = view;
    }

    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
