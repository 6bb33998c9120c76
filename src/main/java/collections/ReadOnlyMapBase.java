package collections;

import java.util.Map;

import markers.KMarkerIterator;

/**
 * Keeps the Map contract and adds snapshot(), whose return type is Object.
 */
public interface ReadOnlyMapBase extends Map, KMarkerIterator {
    Object snapshot();
}
