/*
 * UserProperty stored under the "strengthGoal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class StrengthGoalKey extends UserProperty {
   public static final StrengthGoalKey instance = new StrengthGoalKey("strengthGoal");

   public StrengthGoalKey(String key) {
      super(key);
   }
}
