/*
 * Returns the single ContentTypesSerializerImpl instance as an untyped KSerializer on every call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContentTypesSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ContentTypesSerializerImpl.INSTANCE;
    }
}
