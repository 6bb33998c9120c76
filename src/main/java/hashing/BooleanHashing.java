package hashing;

/**
 * The fold step of a generated hashCode over long fields (colour values): the field's hash is added
 * to the accumulator, then multiplied for the next field. `paywall2.PaywallColors` folds its colours
 * with it, and writes the same step inline once.
 */
public final class BooleanHashing {
    private BooleanHashing() {}

    public static int combine(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }
}
