/*
 * Base for node iterators that walk in either direction and stay usable while nodes are removed.
 * end holds the node the next call returns and cursor the last node the walk will return; next
 * hands out end and steps it one node along, and onRemoved moves either field off a node about to
 * be unlinked. Direction is read by casting to BidirectionalEntryIterator, so every concrete
 * subclass must be that type.
 */
package app.orderedlist;

import java.util.Iterator;

/* Direction 0 walks from head to tail, any other value from tail to head. */
public abstract class DirectionalEntryIterator extends EntryIteratorBase implements Iterator {
    public EntryNode cursor;
    public EntryNode end;

    @Override
    public final boolean hasNext() {
        return this.end != null;
    }

    @Override
    public final Object next() {
        EntryNode next;
        EntryNode entryNode = this.end;
        EntryNode entryNode2 = this.cursor;
        EntryNode entryNode3 = null;
        // Once end reaches cursor, or cursor is null, end becomes null and hasNext turns false.
        if (entryNode != entryNode2 && entryNode2 != null) {
            switch (((BidirectionalEntryIterator) this).direction) {
                case 0:
                    next = entryNode.next;
                    break;
                default:
                    next = entryNode.prev;
                    break;
            }
            entryNode3 = next;
        }
        this.end = entryNode3;
        return entryNode;
    }

    @Override
    public final void onRemoved(EntryNode entryNode) {
        EntryNode next2;
        EntryNode prev;
        // Both fields on the removed node means it was the only node left to visit, so the walk
        // ends.
        if (this.cursor == entryNode && entryNode == this.end) {
            this.end = null;
            this.cursor = null;
        }
        EntryNode entryNode2 = null;
        if (this.cursor == entryNode) {
            switch (((BidirectionalEntryIterator) this).direction) {
                case 0:
                    prev = entryNode.prev;
                    break;
                default:
                    prev = entryNode.next;
                    break;
            }
            this.cursor = prev;
        }
        EntryNode entryNode3 = this.end;
        // Example, forward over A-B-C with end B and cursor C: removing B moves end to C; removing
        // C instead moves cursor back to B, so next returns B and then stops.
        if (entryNode3 == entryNode) {
            EntryNode entryNode4 = this.cursor;
            if (entryNode3 != entryNode4 && entryNode4 != null) {
                switch (((BidirectionalEntryIterator) this).direction) {
                    case 0:
                        next2 = entryNode3.next;
                        break;
                    default:
                        next2 = entryNode3.prev;
                        break;
                }
                entryNode2 = next2;
            }
            this.end = entryNode2;
        }
    }
}
