/*
 * Told when the emoji registry has loaded.
 */
package unnamed;

public interface EmojiInitListener {
}
