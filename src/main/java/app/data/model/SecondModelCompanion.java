package app.data.model;

import serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer object for its model.
 */
public final class SecondModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GetRateUsPopupTypeUseCase.INSTANCE;
    }
}
