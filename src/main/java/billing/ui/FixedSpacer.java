/*
 * Layout element with one fixed int size and value semantics: equal sizes give equal objects and
 * equal hashes, and size 8 prints as "Spacer(size=8)".
 */
package billing.ui;

import java.lang.StringBuilder;

public final class FixedSpacer extends LayoutElement {

   public final int size;


   public FixedSpacer(int size) {
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if(other instanceof FixedSpacer) {
         if(this.size == ((FixedSpacer)other).size) {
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
      return new StringBuilder("Spacer(size=").append(this.size).append(")").toString();
   }
}
