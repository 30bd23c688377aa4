/*
 * A state of the keep-alive state machine; changeState leaves this state and enters the next.
 */
package unnamed;

import android.util.Log;

public abstract class BaseState {
    /** The state that the machine is in. */
    public static volatile BaseState current;

    public abstract String getName();

    /** The callbacks do nothing unless a state overrides them. */
    public void init() {
    }

    public void onDestroy() {
    }

    public void onEvent(BaseState state) {
    }

    public void onPause() {
    }

    protected final void changeState(BaseState next, String reason) {
        Log.i("HwKaMgr", "[" + getName() + "] -> [" + next.getName() + "] on " + reason);
        onDestroy();
        current = next;
        next.init();
    }
}
