package app.json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

/**
 * Json configured with a format and a SerializersModule value.
 */
public final class JsonMapImpl extends Json {
    public JsonMapImpl(JsonConfiguration format, kotlinx.serialization.modules.SerializersModule value) {
        super(format, value);
    }
}
