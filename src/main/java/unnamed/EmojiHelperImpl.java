/*
 * Emoji support of a text field through its watcher.
 */
package unnamed;

public final class EmojiHelperImpl {
    public final Object watcher;

    public EmojiHelperImpl(EditorView editor) {
        this.watcher = new EmojiWatcher(editor);
    }
}
