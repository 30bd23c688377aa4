/*
 * Declares how a MenuProvider is added and later removed again.
 */
package unnamed;

public interface MenuHost {
   void addMenuProvider(MenuProvider provider);

   void removeMenuProvider(MenuProvider provider);
}
