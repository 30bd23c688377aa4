/*
 * Base that keeps the one value its subclasses hand up (FlagBase passes null).
 */
package unnamed;

public abstract class ValueHolder {
   public final Object value;

   protected ValueHolder(Object value) {
      this.value = value;
   }
}
