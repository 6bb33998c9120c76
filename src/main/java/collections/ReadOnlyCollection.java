/*
 * Collection base whose size comes from the abstract elementCount. Because size is final,
 * subclasses supply the count only through elementCount.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Collection, KMutableCollection {
    public ReadOnlyCollection() {}

    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }

    public ReadOnlyCollection(int flags) {}
}
