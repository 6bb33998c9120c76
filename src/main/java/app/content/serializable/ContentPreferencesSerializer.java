/*
 * Returns the single ContentPreferencesSerializerImpl instance as an untyped KSerializer on every
 * call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContentPreferencesSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ContentPreferencesSerializerImpl.INSTANCE;
    }
}
