/*
 * UserProperty stored under the "focusWorkouts" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class FocusWorkoutsKey extends UserProperty {
   public static final FocusWorkoutsKey instance = new FocusWorkoutsKey("focusWorkouts");

   public FocusWorkoutsKey(String key) {
      super(key);
   }
}
