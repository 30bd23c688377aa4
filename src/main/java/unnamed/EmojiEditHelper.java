/*
 * Emoji support of one text field.
 */
package unnamed;

public final class EmojiEditHelper {
    public final Object helper;

    public EmojiEditHelper(EditorView editor) {
        this.helper = new EmojiHelperImpl(editor);
    }
}
