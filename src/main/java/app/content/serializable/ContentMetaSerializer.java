/*
 * Returns the single ContentMetaSerializerImpl instance as an untyped KSerializer on every call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContentMetaSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ContentMetaSerializerImpl.INSTANCE;
    }
}
