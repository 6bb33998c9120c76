/*
 * Names a ktor StringValuesBuilder type with no members of its own.
 */
package app.http4;

import io.ktor.util.StringValuesBuilder;

public interface ContentTypeContainer extends StringValuesBuilder {
}
