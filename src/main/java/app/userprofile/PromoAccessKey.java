/*
 * UserProperty stored under the "promoAccess" key, with a shared instance. Its toString prints
 * "IsFreePromoAccessUser".
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class PromoAccessKey extends UserProperty {
   public static final PromoAccessKey instance = new PromoAccessKey("promoAccess");

   public PromoAccessKey(String key) {
      super(key);
   }

   /**
    * Equality checks only the class and ignores the constructor key, so new PromoAccessKey("x")
    * equals instance. The constant hashCode keeps this consistent.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PromoAccessKey)) {
         return false;
      } else {
         PromoAccessKey otherKey = (PromoAccessKey)other;
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1137123;
   }

   @Override
   public final String toString() {
      return "IsFreePromoAccessUser";
   }
}
