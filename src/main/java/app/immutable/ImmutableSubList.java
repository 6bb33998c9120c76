/*
 * Presents a window of another ImmutableList without copying anything: it keeps the source, a
 * start offset and a length, and maps each index by adding the offset. Nested subList calls fold
 * their offsets, so every view points straight at the original source.
 */
package app.immutable;

import java.util.List;

import kotlin.collections.AbstractList;

import kotlinx.collections.immutable.internal.ListImplementation;

public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final ImmutableList source;
    public final int offset;
    public final int size;

    public ImmutableSubList(ImmutableList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        // Rejects a range outside 0..source.size() or with fromIndex > toIndex by throwing, so no
        // bad view is built.
        ListImplementation.checkRangeIndexes$kotlinx_collections_immutable(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        ListImplementation.checkElementIndex$kotlinx_collections_immutable(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        ListImplementation.checkRangeIndexes$kotlinx_collections_immutable(fromIndex, toIndex, this.size);
        // Example: a view at offset 3 asked for subList(1, 4) yields offset 4 and size 3 over the
        // same source.
        return new ImmutableSubList(this.source, fromIndex + this.offset, toIndex + this.offset);
    }

}
