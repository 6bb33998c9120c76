/*
 * UserProperty stored under the "mainSubscriptions" key, with one shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MainSubscriptionsKey extends UserProperty {
   public static final MainSubscriptionsKey instance = new MainSubscriptionsKey("mainSubscriptions");

   public MainSubscriptionsKey(String key) {
      super(key);
   }
}
