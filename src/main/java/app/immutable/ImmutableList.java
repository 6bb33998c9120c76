/*
 * Read-only List type with Kotlin's read-only collection marker, adding no members.
 */
package app.immutable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableList extends List, Collection, KMappedMarker {
}
