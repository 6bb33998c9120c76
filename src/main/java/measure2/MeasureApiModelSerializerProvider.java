/*
 * serializer() returns the single MeasureApiModelSerializer instance as an untyped KSerializer.
 */
package measure2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MeasureApiModelSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return MeasureApiModelSerializer.INSTANCE;
    }
}
