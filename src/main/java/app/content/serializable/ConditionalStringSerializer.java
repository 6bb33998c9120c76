/*
 * Returns the single ConditionalStringSerializerImpl instance as an untyped KSerializer on every
 * call.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConditionalStringSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ConditionalStringSerializerImpl.INSTANCE;
    }
}
