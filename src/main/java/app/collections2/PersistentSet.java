/*
 * Read-only set whose elements are the keys of a persistent hash map. Each key maps to a MapEntry
 * whose value links to the next element, so iteration follows the chain from root. Membership and
 * size come from the map alone, and only iteration walks the links.
 */
package app.collections2;

import collections.MapKeysBase;
import app.immutable.ImmutableSetView;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

/**
 * Immutable set whose elements are linked through {@link MapEntry} values kept in
 * {@code map}; iteration starts at {@code root}.
 */
public final class PersistentSet extends MapKeysBase implements ImmutableSetView {

    public static final PersistentSet EMPTY;
    public final Object root;
    public final Object tail;
    public final PersistentHashMap map;

    static {
        EndOfChain node = EndOfChain.INSTANCE;
        // With an empty map the iterator's hasNext is false at once, so EndOfChain is never looked
        // up.
        EMPTY = new PersistentSet(node, node, PersistentHashMap.Companion.emptyOf$runtime_release());
    }

    public PersistentSet(Object root, Object tail, PersistentHashMap map) {
        super(0);
        this.root = root;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        return ((java.util.Map) this.map).containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.root, this.map);
    }

    @Override
    public final int count() {
        return this.map.size();
    }
}
