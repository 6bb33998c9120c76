/*
 * UserProperty stored under the "mealStyle" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MealStyleKey extends UserProperty {
   public static final MealStyleKey instance = new MealStyleKey("mealStyle");

   public MealStyleKey(String key) {
      super(key);
   }
}
