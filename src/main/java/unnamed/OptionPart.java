/*
 * A part of a drawing's options.
 */
package unnamed;

public interface OptionPart {
}
