/*
 * The keep-alive state when the device lacks the keep-alive feature.
 */
package unnamed;

public final class UnavailableState extends BaseState {
    @Override
    public String getName() {
        return "UnavailableState";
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
