/*
 * UserProperty stored under the "strengthPointsPercent" key, with one shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class StrengthPointsPercentKey extends UserProperty {
   public static final StrengthPointsPercentKey instance = new StrengthPointsPercentKey("strengthPointsPercent");

   public StrengthPointsPercentKey(String key) {
      super(key);
   }
}
