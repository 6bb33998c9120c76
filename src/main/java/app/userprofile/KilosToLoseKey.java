/*
 * UserProperty stored under the "kilosToLose" key, with a shared instance. Its toString prints
 * "KilosToLose".
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class KilosToLoseKey extends UserProperty {
   public static final KilosToLoseKey instance = new KilosToLoseKey("kilosToLose");

   public KilosToLoseKey(String key) {
      super(key);
   }

   /**
    * Equality checks only the class and ignores the constructor key, so new KilosToLoseKey("x")
    * equals instance. The constant hashCode keeps this consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KilosToLoseKey)) {
         return false;
      } else {
         KilosToLoseKey otherKey = (KilosToLoseKey)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1568687159;
   }

   @Override
   public final String toString() {
      return "KilosToLose";
   }
}
