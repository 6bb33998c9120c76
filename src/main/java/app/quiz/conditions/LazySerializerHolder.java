/*
 * Companion accessor returning SerializableBase's lazily built serializer, created on first
 * request and reused afterward.
 */
package app.quiz.conditions;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) SerializableBase.serializerLazy.getValue();
    }
}
