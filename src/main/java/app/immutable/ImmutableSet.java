/*
 * Read-only Set type with Kotlin's read-only collection marker, adding no members.
 */
package app.immutable;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
