/*
 * UserProperty stored under the "mealRestrictions" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MealRestrictionsKey extends UserProperty {
   public static final MealRestrictionsKey instance = new MealRestrictionsKey("mealRestrictions");

   public MealRestrictionsKey(String key) {
      super(key);
   }
}
