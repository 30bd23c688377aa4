/*
 * Target of CallbackRunnable: kind 0 calls begin, any other kind calls end.
 */
package unnamed;

public interface CallbackTarget {
   void begin();

   void end();
}
