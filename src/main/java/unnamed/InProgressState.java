/*
 * Immutable state holding one latest event, with equality, hashing and text based on that event
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends js0 {
   public final BackEventCompat latestEvent;

   public InProgressState(BackEventCompat latestEvent) {
      super();
      Intrinsics.checkNotNullParameter(latestEvent, "latestEvent");
      this.latestEvent = latestEvent;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Equal only to another object of exactly this class whose latestEvent matches through
         // Intrinsics.areEqual.
         if (other != null && InProgressState.class == other.getClass()) {
            return Intrinsics.areEqual(this.latestEvent, ((InProgressState)other).latestEvent);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: an event hash of 100 gives 69.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InProgress(latestEvent=");
      builder.append(this.latestEvent);
      builder.append(", direction=");
      // The direction shown is always the constant -1 and is not stored in any field.
      builder.append(-1);
      builder.append(')');
      return builder.toString();
   }
}
