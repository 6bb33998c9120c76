/*
 * Read-only ktor string values built from a map with case-insensitive names. Its toString puts
 * "Parameters" before the entries.
 */
package app.http4;

import io.ktor.util.StringValuesImpl;

import java.util.Map;

public final class ContentTypeParametersImpl extends StringValuesImpl implements HeaderContainer {
    @Override // io.ktor.util.StringValuesImpl
    public final String toString() {
        return "Parameters " + entries();
    }

    public ContentTypeParametersImpl(Map map) {
        super(true, map);
    }
}
