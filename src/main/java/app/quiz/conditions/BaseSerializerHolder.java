/*
 * Companion-style accessor; serializer() returns the static
 * ConditionSerializableModelSerializer.INSTANCE field, typed as a raw KSerializer.
 */
package app.quiz.conditions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BaseSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ConditionSerializableModelSerializer.INSTANCE;
    }
}
