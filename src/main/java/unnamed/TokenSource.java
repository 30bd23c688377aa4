/*
 * Something that holds a push token.
 */
package unnamed;

public interface TokenSource {
    String getToken();
}
