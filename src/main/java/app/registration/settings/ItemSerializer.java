/*
 * Returns the shared ItemSerializerImpl instance, the serializer that ItemsWrapper exposes as its
 * Companion.
 */
package app.registration.settings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ItemSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ItemSerializerImpl.INSTANCE;
    }
}
