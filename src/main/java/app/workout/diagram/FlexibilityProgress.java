/*
 * Flexibility points earned out of points possible, tagged PointType.Flexibility, with equality,
 * hash and text built from the two counts.
 */
package app.workout.diagram;

public final class FlexibilityProgress extends AbilityProgress {
    public final int earned;
    public final int possible;

    public FlexibilityProgress(int earned, int possible) {
        super(PointType.Flexibility);
        this.earned = earned;
        this.possible = possible;
    }

    @Override
    public final int getEarned() {
        return this.earned;
    }

    @Override
    public final int getPossible() {
        return this.possible;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Any other AbilityProgress with the same counts, such as a StrengthProgress, is unequal
        // here.
        if(!(other instanceof FlexibilityProgress)) {
            return false;
        }

        FlexibilityProgress that = (FlexibilityProgress)other;
        if(this.earned != that.earned) {
            return false;
        }

        return this.possible == that.possible;
    }

    public final int hashCode() {
        // Example: earned 0 of 4 possible hashes to 4, and earned 1 of 4 hashes to 35.
        return Integer.hashCode(this.earned) * 31 + Integer.hashCode(this.possible);
    }

    public final String toString() {
        return "Flexibility(earned=" + this.earned + ", possible=" + this.possible + ")";
    }
}
