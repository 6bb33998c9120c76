/*
 * UserProperty stored under the "enduranceGoal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class EnduranceGoalKey extends UserProperty {
   public static final EnduranceGoalKey instance = new EnduranceGoalKey("enduranceGoal");

   public EnduranceGoalKey(String key) {
      super(key);
   }
}
