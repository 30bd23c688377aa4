/*
 * Watches a text field for emoji, while enabled; initCallback waits for the registry to load.
 */
package unnamed;

public final class EmojiWatcher {
    public final EditorView view;
    public boolean enabled = true;
    public EmojiInitListener initCallback;

    public EmojiWatcher(EditorView view) {
        this.view = view;
    }

    /** Once the registry has loaded, the field's text is set again so that it is processed. */
    public static void applyLoadState(EditorView view, int loadState) {
        if (loadState == EmojiRegistry.LOAD_STATE_SUCCEEDED && view != null) {
            view.setText(view.getText());
        }
    }
}
