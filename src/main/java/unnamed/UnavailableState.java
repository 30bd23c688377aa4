/*
 * The keep-alive state when the device lacks the keep-alive feature.
 */
package unnamed;

public final class UnavailableState extends BaseState {
    @Override
    public String getName() {
        return "UnavailableState";
    }
}
