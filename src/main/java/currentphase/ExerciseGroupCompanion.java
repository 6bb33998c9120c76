/*
 * Supplies ExerciseGroupModel's kotlinx serializer, the shared PhaseApiModelSerializer instance.
 */
package currentphase;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ExerciseGroupCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PhaseApiModelSerializer.INSTANCE;
    }
}
