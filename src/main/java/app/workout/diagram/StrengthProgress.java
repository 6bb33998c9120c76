/*
 * Strength points earned against points possible, tagged PointType.Strength, with equality over
 * both counts and a 31-based hash.
 */
package app.workout.diagram;

public final class StrengthProgress extends AbilityProgress {
    public final int earned;
    public final int possible;

    /**
     * Counts are kept as given, and nothing checks that earned stays within possible.
     */
    public StrengthProgress(int earned, int possible) {
        super(PointType.Strength);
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
        } else if(!(other instanceof StrengthProgress)) {
            return false;
        } else {
            StrengthProgress that = (StrengthProgress)other;
            if(this.earned != that.earned) {
                return false;
            } else {
                return this.possible == that.possible;
            }
        }
    }

    public final int hashCode() {
        // Example: earned 4 and possible 6 hash to 4*31+6 = 130.
        return Integer.hashCode(this.earned) * 31 + Integer.hashCode(this.possible);
    }

    public final String toString() {
       return "Strength(earned=" + this.earned + ", possible=" + this.possible + ")";
    }
}
