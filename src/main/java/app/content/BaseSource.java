package app.content;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

/**
 * Defaults are no content type, empty headers and no trailers; subclasses override as needed.
 */
public abstract class BaseSource {
   public abstract Long length();

   public ContentType getBody() {
      return null;
   }

   public Headers defaultFormatter() {
      return Headers.Companion.getEmpty();
   }

   public Headers getTrailers() {
      return null;
   }

}
