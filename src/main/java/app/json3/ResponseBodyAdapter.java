/*
 * Turns a response body into an object through Moshi. It strips an optional UTF-8 byte order mark,
 * parses one JSON value, and insists nothing follows it. The body is closed on every path.
 */
package app.json3;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class ResponseBodyAdapter implements Converter {
    public static final ByteString utf8Bom = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public ResponseBodyAdapter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody)value;
        BufferedSource source = body.source();
        try {
            // Skips a leading byte order mark, so the JSON reader starts at the first JSON token.
            if (source.rangeEquals(0L, utf8Bom)) {
                source.skip(utf8Bom.size());
            }
            JsonReader reader = JsonReader.of(source);
            Object result = adapter.fromJson(reader);
            // Content after the parsed value is an error: for "{}{}" the first object parses, then
            // this throws JsonDataException.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closes the body whether parsing returned or threw.
            body.close();
        }
    }
}
