/*
 * Companion-style accessor; serializer() returns the static
 * HeightConditionValueSerializer.INSTANCE field, typed as a raw KSerializer.
 */
package app.quiz.conditions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return HeightConditionValueSerializer.INSTANCE;
    }
}
