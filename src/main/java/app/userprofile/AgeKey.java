/*
 * UserProperty for the "age" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class AgeKey extends UserProperty {
   public static final AgeKey instance = new AgeKey("age");

   public AgeKey(String key) {
      super(key);
   }
}
