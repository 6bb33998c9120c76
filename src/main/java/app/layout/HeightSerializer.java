package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer is created lazily on first access.
 */
public final class HeightSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ComposeUtils.serializerLazy.getValue();
    }
}
