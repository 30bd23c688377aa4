/*
 * Supplies the activity result registry to use.
 */
package unnamed;

public interface RegistrySupplier {
    ResultRegistry apply();
}
