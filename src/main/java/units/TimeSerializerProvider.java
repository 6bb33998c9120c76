/*
 * serializer() returns the single TimeZoneApiModelSerializer instance as an untyped KSerializer.
 */
package units;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TimeSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return TimeZoneApiModelSerializer.INSTANCE;
    }
}
