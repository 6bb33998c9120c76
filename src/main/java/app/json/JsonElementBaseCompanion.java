/*
 * Returns the shared kotlinx JsonPrimitiveSerializer, the same serializer that is declared on
 * JsonElementBase.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonElementBaseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
