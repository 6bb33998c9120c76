/*
 * Iterator that walks a persistent set's link chain. Each next returns the current key and moves
 * to the element its MapEntry points at.
 */
package app.collections2;

import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a {@link PersistentSet} by following the links stored in its map.
 */
public final class PersistentSetIterator implements Iterator, KMappedMarker {

    public int index;
    public Object nextKey;
    public final Map map;

    public PersistentSetIterator(Object firstKey, PersistentHashMap map) {
        this.nextKey = firstKey;
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        // Stops by counting against the map size, not at an end marker, so a set of 3 yields
        // exactly 3 elements and the link read after the last one is never followed.
        return this.index < this.map.size();
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = this.nextKey;
        ++this.index;
        MapEntry link = (MapEntry) this.map.get(key);
        // A missing link means the current key is no longer found in the map, which the message
        // puts down to a changed hash code.
        if (link == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + key + ") has changed after it was added to the persistent set.");
        }
        this.nextKey = link.value;
        return key;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
