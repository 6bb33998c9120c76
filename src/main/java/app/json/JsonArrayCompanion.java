/*
 * Supplies the kotlinx serialization serializer for JSON arrays, which is the shared
 * JsonArraySerializer instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class JsonArrayCompanion {
    @NotNull
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE;
    }
}
