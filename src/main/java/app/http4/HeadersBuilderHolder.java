package app.http4;

import collections.flow.ReadOnlyValues;

/**
 * Read-only values view whose Default is the shared ObserveUnitsCoroutine.Default.
 */
public interface HeadersBuilderHolder extends ReadOnlyValues {
    public static final ObserveUnitsCoroutine Default = ObserveUnitsCoroutine.Default;
}
