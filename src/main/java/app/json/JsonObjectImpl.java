package app.json;

/**
 * Json configured with a format and a SerializersModule value.
 */
public final class JsonObjectImpl extends Json {
    public JsonObjectImpl(JsonFormat format, kotlinx.serialization.modules.SerializersModule value) {
        super(format, value);
    }
}
