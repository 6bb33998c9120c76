/*
 * UserProperty stored under the "currentWeight" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class CurrentWeightKey extends UserProperty {
   public static final CurrentWeightKey instance = new CurrentWeightKey("currentWeight");

   public CurrentWeightKey(String key) {
      super(key);
   }
}
