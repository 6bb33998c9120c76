/*
 * UserProperty stored under the "consultation" key, with a shared instance. Its toString prints
 * "Consultation".
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class ConsultationKey extends UserProperty {
   public static final ConsultationKey instance = new ConsultationKey("consultation");

   public ConsultationKey(String key) {
      super(key);
   }

   /**
    * Equality checks only the class, not the key given to the constructor, so new
    * ConsultationKey("x") equals instance. The constant hashCode keeps this consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConsultationKey)) {
         return false;
      } else {
         ConsultationKey otherKey = (ConsultationKey)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1694099212;
   }

   @Override
   public final String toString() {
      return "Consultation";
   }
}
