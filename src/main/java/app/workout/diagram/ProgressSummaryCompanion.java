package app.workout.diagram;

import org.jetbrains.annotations.NotNull;
import ne0.KSerializer;

/**
 * Holder that hands out the serializer for ProgressSummary.
 */
public final class ProgressSummaryCompanion {

    @NotNull
    public final KSerializer serializer() {
        return ConfigModuleKeys.INSTANCE;
    }
}
