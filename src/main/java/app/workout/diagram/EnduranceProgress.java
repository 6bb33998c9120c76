/*
 * Endurance points earned against points possible, tagged PointType.Endurance. Two instances are
 * equal when both counts match.
 */
package app.workout.diagram;

public final class EnduranceProgress extends AbilityProgress {
    public final int earned;
    public final int possible;

    public EnduranceProgress(int earned, int possible) {
        super(PointType.Endurance);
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
      } else if(!(other instanceof EnduranceProgress)) {
         return false;
      } else {
         EnduranceProgress that = (EnduranceProgress)other;
         // Earned is compared first, so a mismatch there returns false without reading possible.
         if(this.earned != that.earned) {
            return false;
         } else {
            return this.possible == that.possible;
         }
      }
   }

   public final int hashCode() {
      // For earned 3 and possible 10, the hash is 3*31+10 = 103.
      return Integer.hashCode(this.earned) * 31 + Integer.hashCode(this.possible);
   }

   public final String toString() {
      return "Endurance(earned=" + this.earned + ", possible=" + this.possible + ")";
   }
}
