/*
 * A push support helper of a type, with a timeout.
 */
package unnamed;

public interface PushSupport {
    int getType();

    long getTimeout();
}
