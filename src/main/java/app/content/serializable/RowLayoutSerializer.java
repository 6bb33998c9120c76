/*
 * Returns the shared RowLayoutSerializerImpl instance as an untyped KSerializer to callers.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RowLayoutSerializer {
    @NotNull
    public final KSerializer serializer() {
        return RowLayoutSerializerImpl.INSTANCE;
    }
}
