/*
 * The context a copy uses when none is given.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextDefaults {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private ContextDefaults() {
    }
}
