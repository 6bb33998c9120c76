package collections;

/**
 * The base of a map's key set (MapKeySetView): a read-only set whose size is its count, its
 * constructor taking the flags that R8's merged constructors hand on.
 */
public abstract class MapKeysBase extends ReadOnlySet {
    public MapKeysBase(int flags) {}
}
