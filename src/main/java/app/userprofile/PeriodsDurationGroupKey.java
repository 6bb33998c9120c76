/*
 * UserProperty stored under the "periodsDurationGroup" key, with one shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class PeriodsDurationGroupKey extends UserProperty {
   public static final PeriodsDurationGroupKey instance = new PeriodsDurationGroupKey("periodsDurationGroup");

   public PeriodsDurationGroupKey(String key) {
      super(key);
   }
}
