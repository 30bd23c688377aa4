/*
 * A scope over a dispatch context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }
}
