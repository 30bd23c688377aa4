/*
 * Holds a delivered value.
 */
package unnamed;

/**
 * The value is set once in the constructor and returned as the same reference; null is accepted.
 */
public final class ResultHolder {
    private final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
