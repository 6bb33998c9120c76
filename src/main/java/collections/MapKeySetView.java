/*
 * Read-only key view over a ReadOnlyMap. Membership tests and the count go to the map itself, and
 * iteration adapts the map's entry iterator.
 */
package collections;

import java.util.Iterator;

import adapters.EntryIteratorAdapter;

public final class MapKeySetView extends MapKeysBase {
    public final ReadOnlyMap map;

    public MapKeySetView(ReadOnlyMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = map.entrySet().iterator();
        // Mode 1 selects keys, while the values view passes 2 to the same adapter.
        return new EntryIteratorAdapter(iterator, 1);
    }

    @Override
    public final int count() {
        return map.size();
    }
}
