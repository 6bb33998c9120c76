package app.json;

/**
 * Json configured with a format and a SerializersModule value.
 */
public final class JsonMapImpl extends Json {
    public JsonMapImpl(JsonFormat format, kotlinx.serialization.modules.SerializersModule value) {
        super(format, value);
    }
}
