/*
 * Keys of dispatch context elements: SCOPE_KEY marks the element that owns a scope's work.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key SCOPE_KEY = new CoroutineContext.Key() {
    };

    private ContextKeys() {
    }
}
