/*
 * UserProperty stored under the "bmiRange" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class BmiRangeKey extends UserProperty {
   public static final BmiRangeKey instance = new BmiRangeKey("bmiRange");

   public BmiRangeKey(String key) {
      super(key);
   }
}
