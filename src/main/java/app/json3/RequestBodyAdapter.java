/*
 * Turns an outgoing value into a JSON request body: the Moshi adapter writes it into an in-memory
 * okio Buffer, and those bytes become a RequestBody labelled application/json with UTF-8 charset.
 */
package app.json3;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okio.Buffer;

public final class RequestBodyAdapter implements Converter {
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public RequestBodyAdapter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws java.io.IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        adapter.toJson(writer, value);
        // Reads every byte written so far, which is buffer.size(), so the body holds the whole
        // serialized value.
        return RequestBody.create(jsonMediaType, buffer.readByteString(buffer.size()));
    }
}
