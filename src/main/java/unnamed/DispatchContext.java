/*
 * A dispatch context element that picks where work runs.
 */
package unnamed;

public class DispatchContext extends ContextElement {
    public static final ca KEY = new ca() {
    };

    public DispatchContext() {
        super(KEY);
    }
}
