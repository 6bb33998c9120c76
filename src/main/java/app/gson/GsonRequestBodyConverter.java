/*
 * Turns a value into a JSON RequestBody. The stored TypeAdapter writes the value through a Gson
 * JsonWriter into an in-memory okio Buffer as UTF-8. The buffered bytes then become the body,
 * which always carries the fixed application/json UTF-8 media type.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final TypeAdapter adapter;
    public final Gson gson;

    static {
        MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        // newJsonWriter applies this Gson's settings, such as null serialization and pretty
        // printing, to the output.
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        TypeAdapter typeAdapter = this.adapter;
        typeAdapter.write(jsonWriter, value);
        // Closing flushes characters held in the OutputStreamWriter into the Buffer; reading the
        // Buffer before this step could miss the tail of the JSON.
        jsonWriter.close();
        MediaType mediaType = MEDIA_TYPE;
        // Copies every buffered byte into an immutable ByteString, so the body has a known length
        // and can be written more than once.
        ByteString content = buffer.readByteString(buffer.size());
        return RequestBody.create(mediaType, content);
    }
}
