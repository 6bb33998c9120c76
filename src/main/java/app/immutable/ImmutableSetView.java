/*
 * Subtype of ImmutableSet that adds no members of its own.
 */
package app.immutable;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableSetView extends ImmutableSet, Collection, KMappedMarker {
}
