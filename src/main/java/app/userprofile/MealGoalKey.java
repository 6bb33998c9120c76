/*
 * UserProperty stored under the "mealGoal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MealGoalKey extends UserProperty {
   public static final MealGoalKey instance = new MealGoalKey("mealGoal");

   public MealGoalKey(String key) {
      super(key);
   }
}
