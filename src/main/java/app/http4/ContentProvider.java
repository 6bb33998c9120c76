/*
 * Supplies a content type as a HeadersBuilderHolder of string values.
 */
package app.http4;

public interface ContentProvider {
    HeadersBuilderHolder getContentType();
}
