/*
 * Returns the KSerializer held in TextStyle's lazy serializerDelegate, cast to the raw type.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageShapeSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) TextStyle.serializerDelegate.getValue();
    }
}
