/*
 * Json subclass that only passes its format and value to the Json constructor.
 */
package app.json;

public final class JsonMapImpl extends Json {
    public JsonMapImpl(JsonFormat format, ue0.a value) {
        super(format, value);
    }
}
