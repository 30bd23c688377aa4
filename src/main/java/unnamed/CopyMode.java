/*
 * What a buffered stream does when its buffer is full.
 */
package unnamed;

public enum CopyMode {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
