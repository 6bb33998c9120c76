/*
 * Returns the shared kotlinx JsonElementSerializer, the same serializer that is declared on
 * JsonNode.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonNodeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
