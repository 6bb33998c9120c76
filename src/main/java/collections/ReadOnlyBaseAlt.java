/*
 * Subclass whose constructors both pass 0 upward, ignoring flags.
 */
package collections;

public class ReadOnlyBaseAlt extends ReadOnlyBaseSub {
    public ReadOnlyBaseAlt() {
        super(0);
    }

    public ReadOnlyBaseAlt(int flags) {
        super(0);
    }
}
