package app.sylalio.workoutpreferences;

import coach.CoachLayout;

import dimension.FloatKt;

/**
 * Layout element holding a float spacing value.
 */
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
        // Compared with the shared float helper rather than ==, so equality follows that helper's
        // rules.
        if (!FloatKt.sameFloat(this.space, spacer.space)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash uses the float bits, matching how Float compares values.
        return Float.hashCode(this.space);
    }

    @Override
    public final String toString() {
        return CoachLayout.concat("Spacer(space=", FloatKt.formatFloat(this.space), ")");
    }
}
