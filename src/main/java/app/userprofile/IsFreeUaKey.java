/*
 * UserProperty stored under the "isFreeUA" key, with a shared instance. Its toString prints
 * "IsFreeUaUser".
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class IsFreeUaKey extends UserProperty {
   public static final IsFreeUaKey instance = new IsFreeUaKey("isFreeUA");

   public IsFreeUaKey(String key) {
      super(key);
   }

   /**
    * Equality checks only the class and ignores the constructor key, so new IsFreeUaKey("x")
    * equals instance. The constant hashCode keeps this consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IsFreeUaKey)) {
         return false;
      } else {
         IsFreeUaKey otherKey = (IsFreeUaKey)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 934415672;
   }

   @Override
   public final String toString() {
      return "IsFreeUaUser";
   }
}
