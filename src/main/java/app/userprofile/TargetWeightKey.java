/*
 * UserProperty stored under the "targetWeight" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class TargetWeightKey extends UserProperty {
   public static final TargetWeightKey instance = new TargetWeightKey("targetWeight");

   public TargetWeightKey(String key) {
      super(key);
   }
}
