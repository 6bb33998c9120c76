/*
 * Returns PaletteColorSerializer.INSTANCE, the serializer that PaletteColorSerializableModel
 * exposes through its Companion field.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PaletteColorSerializableModelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return PaletteColorSerializer.INSTANCE;
    }
}
