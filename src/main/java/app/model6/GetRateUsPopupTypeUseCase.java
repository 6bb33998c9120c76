/*
 * Serializer accessor that returns the shared DefinitionModuleKeys instance as a KSerializer.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class GetRateUsPopupTypeUseCase {
    @NotNull
    public final KSerializer serializer() {
        return DefinitionModuleKeys.INSTANCE;
    }
}
