/*
 * Returns the shared LabelSerializerImpl instance as an untyped KSerializer to callers.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LabelSerializer {
    @NotNull
    public final KSerializer serializer() {
        return LabelSerializerImpl.INSTANCE;
    }
}
