/*
 * Endurance ability value fixed to PointType.Endurance, with equality and hashing on the value
 * only.
 */
package app.workout.diagram;

public final class EnduranceLevel extends AbilityLevel {
    public final int value;

    public EnduranceLevel(int value) {
        super(PointType.Endurance);
        this.value = value;
    }

   @Override
   public final int getValue() {
      return this.value;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EnduranceLevel)) {
         return false;
      } else {
         return this.value == ((EnduranceLevel)other).value;
      }
   }

   public final int hashCode() {
      // Integer.hashCode returns the value itself, so EnduranceLevel(12) hashes to 12.
      return Integer.hashCode(this.value);
   }

   public final String toString() {
       return "Endurance(value=" + this.value + ")";
   }
}
