/*
 * Base that keeps the one value its subclasses hand up (FlagBase passes null).
 */
package unnamed;

public abstract class ut0 {
   public final Object value;

   protected ut0(Object value) {
      this.value = value;
   }
}
