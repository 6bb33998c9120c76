package collections;

import java.util.AbstractMap;

/**
 * A read-only map whose key set and values are the views over its entries (MapKeySetView,
 * MapValuesView).
 */
public abstract class ReadOnlyMap extends AbstractMap implements ReadOnlyMapBase {}
