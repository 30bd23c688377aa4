/*
 * The host of a fragment: the activity that it is attached to.
 */
package unnamed;

public class FragmentHost {
    public final ResultRegistryOwner activity;

    public FragmentHost(ResultRegistryOwner activity) {
        this.activity = activity;
    }
}
