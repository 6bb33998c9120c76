/*
 * serializer() returns the single AmountApiModelSerializer instance as an untyped KSerializer.
 */
package measure2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AmountSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return AmountApiModelSerializer.INSTANCE;
    }
}
