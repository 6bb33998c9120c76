/*
 * Returns the KSerializer held in SelectorType's lazy serializerDelegate, which is built once and
 * then reused.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DimensionSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) SelectorType.serializerDelegate.getValue();
    }
}
