/*
 * Closed float interval that answers membership by unboxing values through Number; any range with
 * start above end, or with a NaN bound, is empty.
 */
package app.range;

public final class FloatRange implements DateSelectionState {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number)first).floatValue() <= ((Number)second).floatValue();
    }

    @Override  // app.range.DateSelectionState
    public Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override  // app.range.DateSelectionState
    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override  // app.range.DateSelectionState
    public boolean contains(Comparable value) {
        // Both bounds are inclusive: in 1.0..2.0, 2.0 is contained and NaN never is; a non-Number
        // value throws ClassCastException.
        float floatValue = ((Number)value).floatValue();
        return floatValue >= this.start && floatValue <= this.endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        // Every empty range equals every other, e.g. 3..1 equals 5..2; otherwise both bounds must
        // match.
        return other instanceof FloatRange && (this.isEmpty() && ((FloatRange)other).isEmpty() || this.start == ((FloatRange)other).start && this.endInclusive == ((FloatRange)other).endInclusive);
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : Float.hashCode(this.endInclusive) + Float.hashCode(this.start) * 0x1F;
    }

    public boolean isEmpty() {
        // Negated so a NaN bound also counts as empty, since any comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
