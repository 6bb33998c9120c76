package app.json;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * Root of the JSON tree; serialized via JsonNodeSerializer.
 */
@Serializable(with = JsonNodeSerializer.class)
public abstract class JsonNode {

    @NotNull
    public static final JsonNodeCompanion Companion = new JsonNodeCompanion();
}
