/*
 * A lifecycle source that DispatchTask kind 0 registers an observer on.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEvent {
    Lifecycle getLifecycle();
}
