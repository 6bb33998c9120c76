/*
 * Read-only Map that can hand back a MapBuilder through toBuilder.
 */
package app.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableMap extends Map, KMappedMarker {
    MapBuilder toBuilder();
}
