/*
 * Coordination ability value whose category is always PointType.Coordination, compared and hashed
 * by the value alone.
 */
package app.workout.diagram;

public final class CoordinationLevel extends AbilityLevel {

    public final int value;

    public CoordinationLevel(int value) {
        super(PointType.Coordination);
        this.value = value;
    }

   @Override
   public final int getValue() {
      return this.value;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CoordinationLevel)) {
         return false;
      } else {
         // Only another CoordinationLevel can be equal. A StrengthLevel with the same value is not
         // equal, even though both hash to that value.
         return this.value == ((CoordinationLevel)other).value;
      }
   }

   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   public final String toString() {
       return "Coordination(value=" + this.value + ")";
   }
}
