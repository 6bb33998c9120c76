package app.http4;

import collections.flow.MapValues;

import java.util.Map;

/**
 * Content-type parameter map; toString prefixes the entries with "Parameters".
 */
public final class ContentTypeParametersImpl extends MapValues implements HeaderContainer {
    @Override // collections.flow.MapValues
    public final String toString() {
        return "Parameters " + entries();
    }

    public ContentTypeParametersImpl(Map map) {
        super(map);
    }
}
