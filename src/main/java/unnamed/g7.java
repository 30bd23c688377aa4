/*
 * IOException for encoding failures; one constructor wraps an out-of-bounds error with a fixed
 * message.
 */
package unnamed;

import java.io.IOException;

public final class g7 extends IOException {
   public g7(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public g7(String message) {
      super(message);
   }
}
