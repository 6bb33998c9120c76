package app.immutable;

import java.util.Collection;
import java.util.List;

import markers.ReadOnlyMarker;

/**
 * Marker type for lists that are read-only; it adds no methods beyond List.
 */
public interface ImmutableList extends List, Collection, ReadOnlyMarker {
}
