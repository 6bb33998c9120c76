/*
 * PageInfo's Companion, whose serializer returns the shared
 * RegistrationCycleDetailsApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class PageInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RegistrationCycleDetailsApiModelSerializer.INSTANCE;
    }
}
