/*
 * Wraps another Moshi adapter and rejects JSON null in both directions with a JsonDataException
 * that names the current path. Non-null values pass unchanged to the delegate.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullAdapter extends JsonAdapter {
  public final JsonAdapter delegate;

  public NonNullAdapter(JsonAdapter delegate) {
    super();
    this.delegate = delegate;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // Peeking does not consume the token, so the delegate still sees the full value when it is not
    // null.
    if (reader.peek() == JsonReader.Token.NULL) {
      throw new JsonDataException("Unexpected null at " + reader.getPath());
    }
    return delegate.fromJson(reader);
  }

  @Override public void toJson(JsonWriter writer, Object value)
      throws IOException {
    // The path in the message is the writer's current position, which shows where the null value
    // would have been written.
    if (value == null) {
      throw new JsonDataException("Unexpected null at " + writer.getPath());
    }
    delegate.toJson(writer, value);
  }

  @Override public String toString() {
    return delegate + ".nonNull()";
  }
}
