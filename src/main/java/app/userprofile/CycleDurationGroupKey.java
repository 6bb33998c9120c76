/*
 * UserProperty stored under the "cycleDurationGroup" key, with one shared instance for reuse.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class CycleDurationGroupKey extends UserProperty {
   public static final CycleDurationGroupKey instance = new CycleDurationGroupKey("cycleDurationGroup");

   public CycleDurationGroupKey(String key) {
      super(key);
   }
}
