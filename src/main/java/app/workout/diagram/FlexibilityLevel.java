/*
 * Flexibility ability value fixed to PointType.Flexibility. Equality needs the same class and the
 * same value, and the hash is the value itself.
 */
package app.workout.diagram;

public final class FlexibilityLevel extends AbilityLevel {
    public final int value;

    public FlexibilityLevel(int value) {
        super(PointType.Flexibility);
        this.value = value;
    }

   @Override
   public final int getValue() {
      return this.value;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlexibilityLevel)) {
         return false;
      } else {
         return this.value == ((FlexibilityLevel)other).value;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   public final String toString() {
      // Prints the short name, for example Flexibility(value=4), rather than the class name.
      return "Flexibility(value=" + this.value + ")";
   }
}
