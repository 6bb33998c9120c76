/*
 * Returns the single HeightPickerSerializerImpl instance as an untyped KSerializer on every call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HeightPickerSerializer {
    @NotNull
    public final KSerializer serializer() {
        return HeightPickerSerializerImpl.INSTANCE;
    }
}
