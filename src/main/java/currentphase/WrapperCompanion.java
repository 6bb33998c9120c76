/*
 * Supplies WorkoutPlanWrapper's kotlinx serializer, the shared CurrentPhaseApiModelSerializer
 * instance.
 */
package currentphase;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WrapperCompanion {
    @NotNull
    public final KSerializer serializer() {
        return CurrentPhaseApiModelSerializer.INSTANCE;
    }
}
