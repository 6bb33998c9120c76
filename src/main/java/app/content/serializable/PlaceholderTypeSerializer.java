/*
 * Returns the KSerializer held in ResultType's lazy serializerDelegate from the app.model.element
 * package, cast to the raw type.
 */
package app.content.serializable;

import kotlinx.serialization.KSerializer;
import app.model.element.ResultType;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderTypeSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ResultType.serializerDelegate.getValue();
    }
}
