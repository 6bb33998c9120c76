/*
 * UserProperty stored under the "currentPhase" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class CurrentPhaseKey extends UserProperty {
   public static final CurrentPhaseKey instance = new CurrentPhaseKey("currentPhase");

   public CurrentPhaseKey(String key) {
      super(key);
   }
}
