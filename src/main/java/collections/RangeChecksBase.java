/*
 * Range-check subclass whose constructors ignore their flags argument.
 */
package collections;

public class RangeChecksBase extends RangeChecks {
    public RangeChecksBase() {}

    public RangeChecksBase(int flags) {}
}
