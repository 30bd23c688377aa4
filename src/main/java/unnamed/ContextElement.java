package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for an element that serves as its own single-entry context, keyed by the CoroutineContext.Key
 * given at construction.
 */
public abstract class ContextElement implements CoroutineContext.Element {
   public final CoroutineContext.Key key;

   public ContextElement(CoroutineContext.Key key) {
      this.key = key;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Folding over a single element is one call of the operation with the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // When the other context is EmptyCoroutineContext.INSTANCE, this element alone is the result;
      // otherwise this element is folded into it with a ContextPlus combiner.
      if (context == EmptyCoroutineContext.INSTANCE) {
         return this;
      } else {
         ContextPlus combine = new ContextPlus(1);
         return (CoroutineContext)context.fold(this, combine);
      }
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }
}
