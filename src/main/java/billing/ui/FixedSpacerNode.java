/*
 * LayoutContainer counterpart of FixedSpacer, with value semantics on its int size: equal sizes
 * compare equal and hash the same.
 */
package billing.ui;

import java.lang.StringBuilder;

public final class FixedSpacerNode extends LayoutContainer {

   public final int size;


   public FixedSpacerNode(int size) {
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(other instanceof FixedSpacerNode) {
         if(size == ((FixedSpacerNode)other).size) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.size);
   }

   @Override
   public final String toString() {
      // Prints the same text as FixedSpacer, so a node and an element of size 8 both read
      // "Spacer(size=8)" yet never compare equal.
      return new StringBuilder("Spacer(size=").append(this.size).append(")").toString();
   }
}
