/*
 * Doubly linked list of key/value nodes with head, tail and a size count, plus a weak registry of
 * the iterators it hands out. removeEntry finds a node with findEntry, tells every registered
 * iterator while the node's links are still intact, then unlinks it and clears its links. equals,
 * hashCode and toString all walk the list through iterator(), which registers each new iterator so
 * it can follow later removals.
 */
package app.orderedlist;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class EntryList implements Iterable {
    public EntryNode head;
    /**
     * Used as a weak set: every value stored is Boolean.FALSE, and an iterator no longer
     * referenced elsewhere drops out once collected.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public EntryNode tail;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryList)) {
            return false;
        }
        EntryList entryList = (EntryList) obj;
        if (this.size != entryList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = entryList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Equal only when both sides run out together after every pair matched in order.
        return !(it.hasNext() || it2.hasNext());
    }

    public EntryNode findEntry(Object obj) {
        EntryNode entryNode = this.head;
        // A linear scan from head; node keys must be non-null since equals is called on them, and
        // a null argument finds nothing.
        while (entryNode != null && !entryNode.key.equals(obj)) {
            entryNode = entryNode.next;
        }
        return entryNode;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // A sum ignores order, so lists holding the same entries in a different order share a
            // hash even though equals says they differ.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        BidirectionalEntryIterator bidirectionalEntryIterator = new BidirectionalEntryIterator(this.head, this.tail, 0);
        this.iterators.put(bidirectionalEntryIterator, Boolean.FALSE);
        return bidirectionalEntryIterator;
    }

    public Object removeEntry(Object obj) {
        EntryNode findEntry = findEntry(obj);
        if (findEntry == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Live iterators are told first so they can step past the removed node.
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((EntryIteratorBase) it.next()).onRemoved(findEntry);
            }
        }
        // Example: removing head A from A-B sets head to B and B.prev to null; removing the only
        // node leaves head and tail null.
        EntryNode prev = findEntry.prev;
        if (prev != null) {
            prev.next = findEntry.next;
        } else {
            this.head = findEntry.next;
        }
        EntryNode next = findEntry.next;
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        findEntry.next = null;
        findEntry.prev = null;
        return findEntry.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
