/*
 * Returns the shared StyleSerializerImpl instance, the serializer StyleWrapper exposes as
 * Companion.
 */
package app.registration.settings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StyleSerializer {
    @NotNull
    public final KSerializer serializer() {
        return StyleSerializerImpl.INSTANCE;
    }
}
