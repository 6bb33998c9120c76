package app.userprofile;

import properties.UserProperty;

/**
 * Profile key stored under "flexibilityGoal"; reuse the shared instance below.
 */
public final class FlexibilityGoalKey extends UserProperty {
   public static final FlexibilityGoalKey instance = new FlexibilityGoalKey("flexibilityGoal");

   public FlexibilityGoalKey(String key) {
      super(key);
   }
}
