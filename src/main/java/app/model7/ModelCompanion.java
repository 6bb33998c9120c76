package app.model7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer lookup for Dimensions; it always returns the shared BodyQualityPointsApiModelSerializer instance.
 */
public final class ModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return BodyQualityPointsApiModelSerializer.INSTANCE;
    }
}
