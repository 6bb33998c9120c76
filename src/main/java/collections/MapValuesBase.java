package collections;

/**
 * The base of a map's values (MapValuesView): a read-only collection whose size is its count, its
 * constructor taking the flags that R8's merged constructors hand on.
 */
public abstract class MapValuesBase extends ReadOnlyCollection {
    public MapValuesBase(int flags) {
        super(flags);
    }

    public abstract int count();

    @Override
    public final int elementCount() {
        return count();
    }
}
