/*
 * Ktor string values type whose Default refers to ObserveUnitsCoroutine.ParametersDefault.
 */
package app.http4;

import io.ktor.util.StringValues;

public interface HeaderContainer extends StringValues {
    public static final ObserveUnitsCoroutine Default = ObserveUnitsCoroutine.ParametersDefault;
}
