/*
 * UserProperty stored under the "flexibilityGoal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class FlexibilityGoalKey extends UserProperty {
   public static final FlexibilityGoalKey instance = new FlexibilityGoalKey("flexibilityGoal");

   public FlexibilityGoalKey(String key) {
      super(key);
   }
}
