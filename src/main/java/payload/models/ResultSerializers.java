package payload.models;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion holder that returns ActionTarget's serializer, built lazily on first call.
 */
public final class ResultSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ActionTarget.serializerLazy.getValue();
    }
}
