/*
 * A function of two arguments, as used when folding a dispatch context.
 */
package unnamed;

public interface fn {
    Object invoke(Object first, Object second);
}
