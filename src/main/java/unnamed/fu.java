/*
 * Declares how a ju provider is added and later removed again.
 */
package unnamed;

public interface fu {
   void addMenuProvider(ju provider);

   void removeMenuProvider(ju provider);
}
