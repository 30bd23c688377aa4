/*
 * Something that hands out an Item and says whether it is ready (ItemWrapper never is).
 */
package unnamed;

public interface ItemSource {
   Item getSource();

   boolean isReady();
}
