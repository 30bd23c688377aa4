/*
 * Receives the progress messages of a native library search, as a format and its arguments.
 */
package unnamed;

public interface LibraryLogger {
    void log(String format, Object[] args);
}
