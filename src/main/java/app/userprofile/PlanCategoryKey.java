/*
 * UserProperty stored under the "planCategory" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class PlanCategoryKey extends UserProperty {
   public static final PlanCategoryKey instance = new PlanCategoryKey("planCategory");

   public PlanCategoryKey(String key) {
      super(key);
   }
}
