/*
 * Base class whose constructors both pass 0 upward, ignoring flags.
 */
package collections;

public class ReadOnlyBase extends CollectionUtils {
    public ReadOnlyBase() {
        super(0);
    }

    public ReadOnlyBase(int flags) {
        super(0);
    }
}
