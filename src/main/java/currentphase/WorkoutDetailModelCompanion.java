/*
 * Supplies WorkoutDetailModel's kotlinx serializer, the shared ActivityApiModelSerializer
 * instance.
 */
package currentphase;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WorkoutDetailModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ActivityApiModelSerializer.INSTANCE;
    }
}
