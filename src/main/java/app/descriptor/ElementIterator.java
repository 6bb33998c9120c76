/*
 * Read-only iterator over a descriptor's elements: mode 0 returns each child ElementDescriptor,
 * and any other mode returns each element name. count starts at getElementsCount() and counts down
 * to zero. The next position is computed as the total minus the remaining count, so elements come
 * out in index order from 0. remove throws in both modes.
 */
package app.descriptor;

import java.util.Iterator;

public final class ElementIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int mode;
    /**
     * Elements not yet returned; hasNext is true while it stays above zero.
     */
    public int count;
    public final ElementDescriptor descriptor;

    public ElementIterator(ElementDescriptor elementDescriptor, int mode) {
        this.mode = mode;
        // Both branches store the descriptor and take the element count once, at construction.
        if (mode != 1) {
            this.descriptor = elementDescriptor;
            this.count = elementDescriptor.getElementsCount();
            return;
        }
        this.descriptor = elementDescriptor;
        this.count = elementDescriptor.getElementsCount();
    }

    @Override
    public final boolean hasNext() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return this.count > 0;
        }
        return this.count > 0;
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        ElementDescriptor elementDescriptor = this.descriptor;
        switch (mode) {
            case 0:
                // With 3 elements, successive calls see remaining 3, 2 and 1 and return indices 0,
                // 1 and 2.
                int remainingDescriptors = this.count;
                this.count = remainingDescriptors - 1;
                // next does not check hasNext; a call after the end passes an index equal to
                // getElementsCount() to the descriptor.
                return elementDescriptor.getElementDescriptor(elementDescriptor.getElementsCount() - remainingDescriptors);
            default:
                int remainingNames = this.count;
                this.count = remainingNames - 1;
                return elementDescriptor.getElementName(elementDescriptor.getElementsCount() - remainingNames);
        }
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
