/*
 * Abstract JSON primitive in the JsonNode tree, serialized with kotlinx JsonPrimitiveSerializer;
 * toString returns content, so each subclass defines both at once.
 */
package app.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = kotlinx.serialization.json.JsonPrimitiveSerializer.class)
public abstract class JsonElementBase extends JsonNode {

    @NotNull
    public static final JsonElementBaseCompanion Companion = new JsonElementBaseCompanion();

    public abstract String content();

    @Override
    public String toString() {
        return content();
    }
}
