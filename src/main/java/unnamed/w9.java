/*
 * A scope over a dispatch context.
 */
package unnamed;

public final class w9 {
    public final da context;

    public w9(da context) {
        this.context = context;
    }
}
