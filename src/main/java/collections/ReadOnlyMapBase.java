/*
 * Map interface that adds snapshot, a single method returning an Object.
 */
package collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMapBase extends Map, KMappedMarker {
    Object snapshot();
}
