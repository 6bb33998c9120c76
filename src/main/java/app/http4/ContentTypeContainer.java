package app.http4;

import collections.flow.MutableValues;

/**
 * Marker for mutable value containers used for content types.
 */
public interface ContentTypeContainer extends MutableValues {
}
