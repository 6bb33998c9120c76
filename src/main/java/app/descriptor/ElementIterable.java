/*
 * Iterable view over a descriptor's elements: index 0 yields nested descriptors, any other index
 * yields element names. Each iterator() call builds a fresh ElementIterator, so separate
 * iterations keep separate positions.
 */
package app.descriptor;

import java.util.Iterator;

public final class ElementIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int index;
    public final ElementDescriptor provide;

    public ElementIterable(ElementDescriptor elementDescriptor, int index) {
        this.index = index;
        this.provide = elementDescriptor;
    }

    @Override
    public final Iterator iterator() {
        int index = this.index;
        ElementDescriptor elementDescriptor = this.provide;
        // Any index other than 0 maps to mode 1, so index 5 also iterates names.
        switch (index) {
            case 0:
                return new ElementIterator(elementDescriptor, 0);
            default:
                return new ElementIterator(elementDescriptor, 1);
        }
    }
}
