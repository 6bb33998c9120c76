package app.data.model;

import serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of RateUsTriggersJsonModel; returns its serializer.
 */
public final class FourthModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IsRateUsEnabledUseCase.INSTANCE;
    }
}
