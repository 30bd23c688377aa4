/*
 * A state of the keep-alive state machine; changeState leaves this state and enters the next.
 */
package unnamed;

import android.util.Log;

public abstract class BaseState {
    /** The state that the machine is in. */
    public static volatile BaseState current;

    public abstract String getName();

    public abstract void init();

    public abstract void onDestroy();

    public abstract void onEvent(BaseState state);

    public abstract void onPause();

    protected final void changeState(BaseState next, String reason) {
        Log.i("HwKaMgr", "[" + getName() + "] -> [" + next.getName() + "] on " + reason);
        onDestroy();
        current = next;
        next.init();
    }
}
