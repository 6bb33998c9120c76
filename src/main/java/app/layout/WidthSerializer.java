package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer is created lazily on first access.
 */
public final class WidthSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) WidthSerializerHolder.serializerLazy.getValue();
    }
}
