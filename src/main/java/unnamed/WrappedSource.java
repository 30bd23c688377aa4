/*
 * Passes the given vn source straight to the tn constructor and adds nothing.
 */
package unnamed;

public final class WrappedSource extends tn {
   public WrappedSource(vn source) {
      super(source);
   }
}
