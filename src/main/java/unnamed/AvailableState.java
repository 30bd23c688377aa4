/*
 * The keep-alive state when the device offers the keep-alive feature.
 */
package unnamed;

public final class AvailableState extends BaseState {
    @Override
    public String getName() {
        return "AvailableState";
    }

    @Override
    public void init() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onEvent(BaseState state) {
    }

    @Override
    public void onPause() {
    }
}
