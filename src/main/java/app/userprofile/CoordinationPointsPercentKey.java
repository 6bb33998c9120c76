/*
 * UserProperty stored under the "coordinationPointsPercent" key, with one shared instance for
 * reuse.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class CoordinationPointsPercentKey extends UserProperty {
   public static final CoordinationPointsPercentKey instance = new CoordinationPointsPercentKey("coordinationPointsPercent");

   public CoordinationPointsPercentKey(String key) {
      super(key);
   }
}
