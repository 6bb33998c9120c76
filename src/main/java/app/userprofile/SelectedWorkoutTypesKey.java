/*
 * UserProperty stored under the "selectedWorkoutTypes" key, with one shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class SelectedWorkoutTypesKey extends UserProperty {
   public static final SelectedWorkoutTypesKey instance = new SelectedWorkoutTypesKey("selectedWorkoutTypes");

   public SelectedWorkoutTypesKey(String key) {
      super(key);
   }
}
