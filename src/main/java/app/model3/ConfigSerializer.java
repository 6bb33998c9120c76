/*
 * Returns ProductAccessApiModelSerializer.INSTANCE, the serializer that ConfigWrapper exposes
 * through its Companion.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ProductAccessApiModelSerializer.INSTANCE;
    }
}
