package collections;

/**
 * The base of the read-only collection helpers (ReadOnlyBase): it holds nothing, and its constructor
 * takes the flags that R8's merged constructors hand on.
 */
public class CollectionUtils {
    public CollectionUtils(int flags) {}
}
