/*
 * Immutable value holding three picker positions, with equality, hashing and text built from them.
 * A first type position is not stored; hashing and toString both treat it as a constant zero.
 */
package app.picker;

import java.util.Objects;

public final class WheelPickerPositions {
   public final int firstValuePosition;
   public final int secondValuePosition;
   public final int secondTypePosition;

   public WheelPickerPositions(int firstValuePosition, int secondValuePosition, int secondTypePosition) {
       this.firstValuePosition = firstValuePosition;
       this.secondValuePosition = secondValuePosition;
       this.secondTypePosition = secondTypePosition;
    }

   /**
    * Two instances are equal only when all three stored positions match, since the fixed zero can
    * never differ.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WheelPickerPositions)) {
         return false;
      } else {
         WheelPickerPositions that = (WheelPickerPositions)other;
         if(this.firstValuePosition != that.firstValuePosition) {
            return false;
         } else if(this.secondValuePosition != that.secondValuePosition) {
            return false;
         } else {
            return this.secondTypePosition == that.secondTypePosition;
         }
      }
   }

   public final int hashCode() {
      // Zero fills the slot between the first and second value. For positions (1, 2, 3) the hash
      // is ((1*31+0)*31+2)*31+3 = 29856.
      int partial = (Integer.hashCode(this.firstValuePosition) * 31 + Objects.hashCode(0)) * 31;
      int combined = (partial + Objects.hashCode(this.secondValuePosition)) * 31;
      return Integer.hashCode(this.secondTypePosition) + combined;
   }

   public final String toString() {
      return "WheelPickerPositions(firstValuePosition=" + this.firstValuePosition + ", firstTypePosition=0, secondValuePosition=" + this.secondValuePosition + ", secondTypePosition=" + this.secondTypePosition + ")";
   }
}
