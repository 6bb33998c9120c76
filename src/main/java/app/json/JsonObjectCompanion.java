/*
 * Returns the shared kotlinx JsonObjectSerializer, used to serialize and deserialize JSON objects.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonObjectCompanion {
    @NotNull
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE;
    }
}
