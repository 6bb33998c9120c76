/*
 * Stateless layout element with a fixed weight of 1.0: every WeightSpacer equals every other, all
 * share one hash code, and each prints "SpacerWeight(weight=1.0)".
 */
package billing.ui;

public final class WeightSpacer extends LayoutElement {

   public WeightSpacer() {}

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(other instanceof WeightSpacer) {
         ((WeightSpacer)other).getClass();
         // Compares the constant weight with itself, so this is always true.
         equal = Float.compare(1.0F, 1.0F) == 0;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(1.0F);
   }

   @Override
   public final String toString() {
      return "SpacerWeight(weight=1.0)";
   }
}
