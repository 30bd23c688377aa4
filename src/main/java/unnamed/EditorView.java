/*
 * The text field that emoji support is attached to.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class EditorView extends EditText {
    public EditorView(Context context) {
        super(context);
    }
}
