/*
 * Abstract base that passes null to ut0 and fixes defaultValue at 0.
 */
package unnamed;

public abstract class FlagBase extends ut0 implements ap {
   public static final int defaultValue = 0;

   protected FlagBase() {
      super(null);
   }
}
