/*
 * ListBlock's Companion, whose serializer returns the shared
 * RegistrationMealSettingsApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ListBlockCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RegistrationMealSettingsApiModelSerializer.INSTANCE;
    }
}
