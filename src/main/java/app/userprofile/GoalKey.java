/*
 * UserProperty for the "goal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class GoalKey extends UserProperty {
   public static final GoalKey instance = new GoalKey("goal");

   public GoalKey(String key) {
      super(key);
   }
}
