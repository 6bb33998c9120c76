/*
 * Forward iterator over an EntryList where current is the last node returned and atStart means
 * none has been returned yet, so list.head is read only on the first hasNext or next.
 */
package app.orderedlist;

import java.util.Iterator;

public final class ForwardEntryIterator extends EntryIteratorBase implements Iterator {
    public EntryNode current;
    public final EntryList list;
    public boolean atStart;

    public ForwardEntryIterator(EntryList entryList) {
        this.list = entryList;
        this.atStart = true;
    }

    @Override
    public final void onRemoved(EntryNode entryNode) {
        // With A-B-C and current B, removing B sets current to A, so the next call returns A.next;
        // with no predecessor the iterator restarts from the head.
        if (entryNode == this.current) {
            EntryNode prev = entryNode.prev;
            this.current = prev;
            if (prev == null) {
                this.atStart = true;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        EntryNode entryNode = this.current;
        return (entryNode == null || entryNode.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            EntryNode entryNode = this.current;
            this.current = entryNode != null ? entryNode.next : null;
        }
        return this.current;
    }
}
