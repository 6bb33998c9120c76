package app.data.model;

import serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the serializer object for its model.
 */
public final class ThirdModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IsCustomRateUsQuizEnabled.INSTANCE;
    }
}
