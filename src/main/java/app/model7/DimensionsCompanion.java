package app.model7;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer lookup for DimensionPair; it always returns PlanQualityPointsApiModelSerializer.
 */
public final class DimensionsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PlanQualityPointsApiModelSerializer.INSTANCE;
    }
}
