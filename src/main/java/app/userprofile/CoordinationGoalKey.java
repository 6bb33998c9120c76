/*
 * UserProperty stored under the "coordinationGoal" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class CoordinationGoalKey extends UserProperty {
   public static final CoordinationGoalKey instance = new CoordinationGoalKey("coordinationGoal");

   public CoordinationGoalKey(String key) {
      super(key);
   }
}
