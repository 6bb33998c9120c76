/*
 * Coordination points earned out of points possible, tagged PointType.Coordination, with value
 * equality over both counts.
 */
package app.workout.diagram;

public final class CoordinationProgress extends AbilityProgress {

    public final int earned;
    public final int possible;

    /**
     * Both counts are stored as given, with no range check between them.
     */
    public CoordinationProgress(int earned, int possible) {
        super(PointType.Coordination);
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

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CoordinationProgress)) {
            return false;
        } else {
            CoordinationProgress that = (CoordinationProgress)other;
            if(this.earned != that.earned) {
                return false;
            } else {
                // Reached only when earned already matches, so equality needs both counts to
                // agree.
                return this.possible == that.possible;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: earned 2 and possible 5 give 2*31+5 = 67, while earned 5 and possible 2 give
        // 157, so the order of the counts matters.
        return Integer.hashCode(this.earned) * 31 + Integer.hashCode(this.possible);
    }

    @Override
    public final String toString() {
        return "Coordination(earned=" + this.earned + ", possible=" + this.possible + ")";
    }
}
