package app.content;

import app.http4.ContentBody;
import app.http4.HeadersBuilderHolder;
import app.http4.HeadersDefaults;
import app.http4.Trailers;

/**
 * Defaults are no body, empty headers and no trailers; subclasses override as needed.
 */
public abstract class BaseSource {
   public abstract Long length();

   public ContentBody getBody() {
      return null;
   }

   public HeadersBuilderHolder defaultFormatter() {
      return HeadersDefaults.EMPTY;
   }

   public Trailers getTrailers() {
      return null;
   }

}
