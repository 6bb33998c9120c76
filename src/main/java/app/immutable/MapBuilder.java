package app.immutable;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * Mutable map that turns into an ImmutableMap when build is called.
 */
public interface MapBuilder extends Map, MutableMapMarker {
    ImmutableMap build();
}
