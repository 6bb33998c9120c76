/*
 * Mutable Map whose build returns an ImmutableMap, the reverse of ImmutableMap.toBuilder.
 */
package app.immutable;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MapBuilder extends Map, KMutableMap {
    ImmutableMap build();
}
