/*
 * A fragment, attached to an activity through its host (mHost is null while detached).
 */
package unnamed;

public class HostedFragment {
    public FragmentHost mHost;

    public final ResultRegistryOwner requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.activity;
    }
}
