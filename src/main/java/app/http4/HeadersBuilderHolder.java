/*
 * Ktor string values type whose Default refers to ObserveUnitsCoroutine.Default.
 */
package app.http4;

import io.ktor.util.StringValues;

public interface HeadersBuilderHolder extends StringValues {
    public static final ObserveUnitsCoroutine Default = ObserveUnitsCoroutine.Default;
}
