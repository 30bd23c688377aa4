/*
 * Abstract base that passes null to ValueHolder and fixes defaultValue at 0.
 */
package unnamed;

public abstract class FlagBase extends ValueHolder implements Flag {
   public static final int defaultValue = 0;

   protected FlagBase() {
      super(null);
   }
}
