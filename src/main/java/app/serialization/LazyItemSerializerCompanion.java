/*
 * Hands out UnitEnum's own companion serializer instead of building one here.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazyItemSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return UnitEnum.Companion.serializer();
    }
}
