package app.collections2;

import collections.MapKeysBase;
import app.immutable.ImmutableSetView;
import app.persistent.HashTrieMap;
import app.persistent.internal.ChainEnd;

import java.util.Iterator;

/**
 * Immutable set whose elements are linked through {@link MapEntry} values kept in
 * {@code map}; iteration starts at {@code root}.
 */
public final class PersistentSet extends MapKeysBase implements ImmutableSetView {

    public static final PersistentSet EMPTY;
    public final Object root;
    public final Object tail;
    public final HashTrieMap map;

    static {
        // The empty set has root and tail both at the ChainEnd sentinel and an empty map.
        ChainEnd node = ChainEnd.INSTANCE;
        EMPTY = new PersistentSet(node, node, HashTrieMap.EMPTY);
    }

    public PersistentSet(Object root, Object tail, HashTrieMap map) {
        super(0);
        this.root = root;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final boolean contains(Object element) {
        // Membership and size come from the map alone, without walking the links.
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // Iteration begins at root and follows the value link of each entry.
        return new PersistentSetIterator(this.root, this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
