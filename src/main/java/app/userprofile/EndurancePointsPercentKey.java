/*
 * UserProperty stored under the "endurancePointsPercent" key, with one shared instance for reuse.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class EndurancePointsPercentKey extends UserProperty {
   public static final EndurancePointsPercentKey instance = new EndurancePointsPercentKey("endurancePointsPercent");

   public EndurancePointsPercentKey(String key) {
      super(key);
   }
}
