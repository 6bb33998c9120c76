package app.immutable;

import java.util.Collection;
import java.util.Set;

import markers.ReadOnlyMarker;

/**
 * Marker type for sets that are read-only; it adds no methods beyond Set.
 */
public interface ImmutableSet extends Set, Collection, ReadOnlyMarker {
}
