/*
 * Returns ProductAccessesApiModelSerializer.INSTANCE, the serializer that ThemeListWrapper exposes
 * as its Companion.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ThemeSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductAccessesApiModelSerializer.INSTANCE;
    }
}
