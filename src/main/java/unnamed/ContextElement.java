package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for an element that serves as its own single-entry context, keyed by the ca given at
 * construction.
 */
public abstract class ContextElement implements ba {
   public final ca key;

   public ContextElement(ca key) {
      this.key = key;
   }

   @Override
   public final Object e(Object initial, fn operation) {
      // Folding over a single element is one call of the operation with the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public final da f(da context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // When the other context is kf.a, this element alone is the result; otherwise this element
      // is folded into it with an s7 combiner.
      if (context == kf.a) {
         return this;
      } else {
         s7 combine = new s7(1);
         return (da)context.e(this, combine);
      }
   }

   @Override
   public final ca getKey() {
      return this.key;
   }

   @Override
   public ba h(ca key) {
      return lp0.i(this, key);
   }

   @Override
   public da j(ca key) {
      return lp0.n(this, key);
   }
}
