package app.http4;

import collections.flow.ReadOnlyValues;

/**
 * Read-only header values; Default points at ParametersDefault, not the plain Default.
 */
public interface HeaderContainer extends ReadOnlyValues {
    public static final ObserveUnitsCoroutine Default = ObserveUnitsCoroutine.ParametersDefault;
}
