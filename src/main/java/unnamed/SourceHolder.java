/*
 * Holds the Source it is built on (WrappedSource passes it straight through).
 */
package unnamed;

public class SourceHolder {
   public final Source source;

   public SourceHolder(Source source) {
      this.source = source;
   }
}
