/*
 * Lifecycle observer that forwards each event of its source to a callback, and removes itself
 * from the source once the source is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifeCycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ActivityCallback callback;
    public final LifecycleEvent source;

    public LifeCycleObserver(int kind, ActivityCallback callback, LifecycleEvent source) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        callback.onStateChanged(event);
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
