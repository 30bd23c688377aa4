/*
 * An activity or host that owns an activity result registry.
 */
package unnamed;

public interface ResultRegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
