/*
 * IOException for encoding failures; one constructor wraps an out-of-bounds error with a fixed
 * message.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
   public OutOfSpaceException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public OutOfSpaceException(String message) {
      super(message);
   }
}
