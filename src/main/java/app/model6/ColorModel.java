/*
 * Returns the serializer held by the serializer$delegate of WrapperKind, cast to KSerializer on
 * every call.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ColorModel {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) WrapperKind.serializer$delegate.getValue();
    }
}
