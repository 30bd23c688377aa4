/*
 * A lifecycle source that DispatchTask kind 0 registers an observer on.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEvent extends LifecycleOwner {
}
