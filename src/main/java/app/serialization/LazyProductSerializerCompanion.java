/*
 * Hands out QuantityUnitEnum's own companion serializer instead of building one here.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyProductSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return QuantityUnitEnum.Companion.serializer();
    }
}
