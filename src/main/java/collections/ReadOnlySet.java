/*
 * Set base whose size is supplied by the abstract count method.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class ReadOnlySet extends AbstractSet implements Set, KMutableSet {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
