/*
 * Returns GraphSerializableModelSerializer.INSTANCE typed as a plain KSerializer.
 */
package app.serialization2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return GraphSerializableModelSerializer.INSTANCE;
    }
}
