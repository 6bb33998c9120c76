/*
 * UserProperty stored under the "mealTimesADay" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MealTimesADayKey extends UserProperty {
   public static final MealTimesADayKey instance = new MealTimesADayKey("mealTimesADay");

   public MealTimesADayKey(String key) {
      super(key);
   }
}
