/*
 * Read-only values view over a ReadOnlyMap. Membership tests use containsValue, the count is the
 * map size, and iteration adapts the map's entry iterator.
 */
package collections;

import java.util.Iterator;

import adapters.EntryIteratorAdapter;

public final class MapValuesView extends MapValuesBase {
    public final ReadOnlyMap map;

    public MapValuesView(ReadOnlyMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object value) {
        return map.containsValue(value);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = map.entrySet().iterator();
        // Mode 2 picks values out of the entries, while the key view uses 1 for keys.
        return new EntryIteratorAdapter(iterator, 2);
    }

    @Override
    public final int count() {
        return map.size();
    }
}
