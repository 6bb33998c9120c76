/*
 * Supplies PlanSectionsModel's kotlinx serializer, the shared PhasesApiModelSerializer instance.
 */
package currentphase;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlanSectionsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PhasesApiModelSerializer.INSTANCE;
    }
}
