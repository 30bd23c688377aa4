/*
 * A stream that reads another stream in a context, with a buffer capacity (-3 default, -2
 * buffered) and an overflow mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class StateCopy extends StateStream {
    public final StateStream source;
    public final CoroutineContext context;
    public final int capacity;
    public final CopyMode mode;

    public StateCopy(StateStream source, CoroutineContext context, int capacity, CopyMode mode) {
        this.source = source;
        this.context = context;
        this.capacity = capacity;
        this.mode = mode;
    }
}
