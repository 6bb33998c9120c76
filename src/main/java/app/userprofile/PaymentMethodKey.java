/*
 * UserProperty stored under the "paymentMethod" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class PaymentMethodKey extends UserProperty {
   public static final PaymentMethodKey instance = new PaymentMethodKey("paymentMethod");

   public PaymentMethodKey(String key) {
      super(key);
   }
}
