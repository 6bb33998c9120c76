package builders;

import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * A mutable list over an app.immutable.ListBuilder's elements (its buildMap), as app.immutable.MapBuilder
 * is for maps.
 */
public interface MutableListBuilder extends List, KMutableList {}
