/*
 * Holds the vn source it is built on (WrappedSource passes it straight through).
 */
package unnamed;

public class tn {
   public final vn source;

   public tn(vn source) {
      this.source = source;
   }
}
