/*
 * Serializable holder of progress details and progress history. Its constructor takes a bitmask of
 * the fields seen in decoding and throws unless both were seen.
 */
package app.workout.diagram;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.model7.Dimensions;
import app.model7.DimensionPair;

@Serializable
public final class ProgressSummary {

   @NotNull
   public static final ProgressSummaryCompanion Companion = new ProgressSummaryCompanion();
   public final DimensionPair progressDetails;
   public final Dimensions progressHistory;

   public ProgressSummary(int seenFields, DimensionPair progressDetails, Dimensions progressHistory) {
      // Example: seenFields 1 gives 1&3=1 and throws, while 7 gives 3 and passes, because extra
      // bits are ignored.
      if(3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PlanQualityPointWidgetSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.progressDetails = progressDetails;
         this.progressHistory = progressHistory;
      }
   }
}
