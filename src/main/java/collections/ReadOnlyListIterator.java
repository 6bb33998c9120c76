/*
 * Bidirectional list iterator over EnumEntries that rejects add and set. The cursor index is
 * validated against the entry count at construction. previous moves the cursor back before
 * reading, so nextIndex and previousIndex always bracket the cursor.
 */
package collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import iterators.ListIteratorBase;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {
    public final EnumEntries list;

    public ReadOnlyListIterator(EnumEntries entries, int index) {
        super(7, entries);
        list = entries;
        EnumEntries.Companion companion = EnumEntries.INSTANCE;
        int size = entries.size();
        companion.getClass();
        // The start index is validated against entries.size() before it is stored, so later get
        // calls work from a checked position.
        EnumEntries.Companion.checkIndex(index, size);
        this.index = index;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is decremented first and the element at the new index is returned. For
        // example, index 2 returns element 1 and leaves index at 1.
        int newIndex = --index;
        return list.get(newIndex);
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
