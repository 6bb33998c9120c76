/*
 * Hands out PlanQualityPointWidgetSerializer.INSTANCE as the serializer for ProgressSummary,
 * returning the same object on every call.
 */
package app.workout.diagram;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ProgressSummaryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return PlanQualityPointWidgetSerializer.INSTANCE;
    }
}
