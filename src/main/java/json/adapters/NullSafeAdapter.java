/*
 * Wraps another Moshi adapter so that JSON null reads as Java null and Java null writes as JSON
 * null. The delegate only ever sees non-null values.
 */
package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends JsonAdapter {
  public final JsonAdapter delegate;

  public NullSafeAdapter(JsonAdapter delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // Consuming the null token is required; otherwise the reader would stay on it and the next
      // read would fail.
      reader.nextNull();
      return null;
    } else {
      return delegate.fromJson(reader);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      delegate.toJson(writer, value);
    }
  }

  @Override
  public String toString() {
    return delegate + ".nullSafe()";
  }
}
