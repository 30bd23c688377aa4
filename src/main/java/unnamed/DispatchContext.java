/*
 * A dispatch context element that picks where work runs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class DispatchContext extends ContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    public DispatchContext() {
        super(KEY);
    }
}
