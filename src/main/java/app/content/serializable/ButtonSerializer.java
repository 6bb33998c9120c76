/*
 * Returns the single ButtonSerializerImpl instance as a raw KSerializer on every call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ButtonSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ButtonSerializerImpl.INSTANCE;
    }
}
