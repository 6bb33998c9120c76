package app.immutable;

import java.util.Map;

import markers.ReadOnlyMarker;

/**
 * Read-only map; toBuilder gives a mutable copy from which a new map can be built.
 */
public interface ImmutableMap extends Map, ReadOnlyMarker {
    /**
     * Changes go through the returned builder, and a new map comes from its build call.
     */
    MapBuilder toBuilder();
}
