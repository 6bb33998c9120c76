package collections;

/**
 * The base of ReadOnlyBaseAlt: it holds nothing, and its constructor takes the flags that R8's merged
 * constructors hand on.
 */
public class ReadOnlyBaseSub {
    public ReadOnlyBaseSub(int flags) {}
}
