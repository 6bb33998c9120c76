package app.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Root of the JSON tree; serialized via kotlinx JsonElementSerializer.
 */
@Serializable(with = kotlinx.serialization.json.JsonElementSerializer.class)
public abstract class JsonNode {

    @NotNull
    public static final JsonNodeCompanion Companion = new JsonNodeCompanion();
}
