/*
 * Immutable width and height pair, each passed through ValueChecks.requireFinite before it is stored.
 */
package unnamed;

public final class FloatSize {
   public final float width;
   public final float height;

   public FloatSize(float width, float height) {
      ValueChecks.requireFinite("width", width);
      this.width = width;
      ValueChecks.requireFinite("height", height);
      this.height = height;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof FloatSize) {
         FloatSize other = (FloatSize)o;
         if (other.width == this.width && other.height == this.height) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // XOR makes the hash symmetric, so 2x3 and 3x2 share a hash and only equals tells them
      // apart.
      return Float.floatToIntBits(this.width) ^ Float.floatToIntBits(this.height);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Example: width 2 and height 3 print as 2.0x3.0.
      builder.append(this.width);
      builder.append("x");
      builder.append(this.height);
      return builder.toString();
   }
}
