/*
 * Receives the lifecycle events of the source it was registered with.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface ActivityCallback {
    void onStateChanged(Lifecycle.Event event);
}
