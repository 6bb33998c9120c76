/*
 * Returns the KSerializer stored in ButtonType's lazy serializerDelegate from the
 * app.model.element package, cast to raw.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;
import app.model.element.ButtonType;

import org.jetbrains.annotations.NotNull;

public final class ButtonTypeSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ButtonType.serializerDelegate.getValue();
    }
}
