package app.workout.diagram;

import org.jetbrains.annotations.NotNull;
import ne0.Serializable;
import y60.BillingComposablesKt;
import app.model7.Dimensions;
import app.model7.DimensionPair;

/**
 * Serializable summary; both fields are required when it is deserialized.
 */
@Serializable
public final class ProgressSummary {

   @NotNull
   public static final ProgressSummaryCompanion Companion = new ProgressSummaryCompanion();
   public final DimensionPair progressDetails;
   public final Dimensions progressHistory;

   public ProgressSummary(int seenFields, DimensionPair progressDetails, Dimensions progressHistory) {
      // Bits 0 and 1 mark the two fields as read; if either is missing, construction fails.
      if(3 != (seenFields & 3)) {
         BillingComposablesKt.throwMissingFieldException(seenFields, 3, ConfigModuleKeys.descriptor);
         // Never reached, because the call above always throws.
         throw null;
      } else {
         this.progressDetails = progressDetails;
         this.progressHistory = progressHistory;
      }
   }
}
