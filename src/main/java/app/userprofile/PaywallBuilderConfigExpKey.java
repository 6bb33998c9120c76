/*
 * UserProperty stored under the "paywallBuilderConfigExp" key, with one shared instance for reuse.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class PaywallBuilderConfigExpKey extends UserProperty {
   public static final PaywallBuilderConfigExpKey instance = new PaywallBuilderConfigExpKey("paywallBuilderConfigExp");

   public PaywallBuilderConfigExpKey(String key) {
      super(key);
   }
}
