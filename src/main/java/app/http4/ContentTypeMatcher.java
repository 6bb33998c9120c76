/*
 * Tests whether a given ktor ContentType matches, returning a boolean.
 */
package app.http4;

public interface ContentTypeMatcher {
    boolean matches(io.ktor.http.ContentType definitionModuleKeys);
}
