/*
 * Element2 carrying one float spacing value. Equality, hashing and text all derive from that
 * float, and the text adds a .dp suffix.
 */
package app.sylalio.workoutpreferences;

public final class Spacer implements Element2 {
    public final float space;

    public Spacer(float f) {
        this.space = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spacer)) {
            return false;
        }
        Spacer spacer = (Spacer) other;
        // Compared as Float.compare does rather than ==, as Dp's equality does.
        if (Float.compare(this.space, spacer.space) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works from the float's bit pattern, which matches Float.compare in
        // equals: 0.0 and -0.0 differ, while NaN equals NaN.
        return Float.hashCode(this.space);
    }

    @Override
    public final String toString() {
        return "Spacer(space=" + this.space + ".dp)";
    }
}
