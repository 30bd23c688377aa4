/*
 * The keep-alive state when the device offers the keep-alive feature.
 */
package unnamed;

public final class AvailableState extends BaseState {
    @Override
    public String getName() {
        return "AvailableState";
    }
}
