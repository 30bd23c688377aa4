/*
 * One element of a dispatch context, under its key.
 */
package unnamed;

public interface ba extends da {
    ca getKey();
}
