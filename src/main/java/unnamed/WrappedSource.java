/*
 * Passes the given Source straight to the SourceHolder constructor and adds nothing.
 */
package unnamed;

public final class WrappedSource extends SourceHolder {
   public WrappedSource(Source source) {
      super(source);
   }
}
