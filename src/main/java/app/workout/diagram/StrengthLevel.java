/*
 * Strength ability value tagged PointType.Strength, equal to another StrengthLevel only when the
 * values match.
 */
package app.workout.diagram;

public final class StrengthLevel extends AbilityLevel {

    public final int value;

    public StrengthLevel(int value) {
        super(PointType.Strength);
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StrengthLevel)) {
         return false;
      } else {
         return this.value == ((StrengthLevel)other).value;
      }
   }

   public final int hashCode() {
      // The hash equals the value, for example 9 for StrengthLevel(9).
      return Integer.hashCode(this.value);
   }

   public final String toString() {
       // Text uses the short form Strength(value=n).
       return "Strength(value=" + this.value + ")";
   }
}
