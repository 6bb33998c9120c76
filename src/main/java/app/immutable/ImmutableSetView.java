package app.immutable;

import java.util.Collection;

import markers.ReadOnlyMarker;

/**
 * Marker for a read-only set view; it adds no methods beyond ImmutableSet.
 */
public interface ImmutableSetView extends ImmutableSet, Collection, ReadOnlyMarker {
}
