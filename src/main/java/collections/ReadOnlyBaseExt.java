/*
 * Subclass whose constructors both pass 0 upward, ignoring flags.
 */
package collections;

public class ReadOnlyBaseExt extends ReadOnlyBase {
    public ReadOnlyBaseExt() {
        super(0);
    }

    public ReadOnlyBaseExt(int flags) {
        super(0);
    }
}
