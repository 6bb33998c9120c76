/*
 * UserProperty stored under the "flexibilityPointsPercent" key, with one shared instance for
 * reuse.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class FlexibilityPointsPercentKey extends UserProperty {
   public static final FlexibilityPointsPercentKey instance = new FlexibilityPointsPercentKey("flexibilityPointsPercent");

   public FlexibilityPointsPercentKey(String key) {
      super(key);
   }
}
