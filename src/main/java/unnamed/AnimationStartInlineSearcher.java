/*
 * One started fragment transition that an AnimationStartSet waits for.
 */
package unnamed;

public final class AnimationStartInlineSearcher {
}
