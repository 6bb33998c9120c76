/*
 * Companion accessor that reads the value of ConditionOperator.serializerLazy and casts it to
 * KSerializer.
 */
package app.quiz.conditions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ValueSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ConditionOperator.serializerLazy.getValue();
    }
}
