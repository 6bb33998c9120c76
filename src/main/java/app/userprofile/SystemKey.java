/*
 * UserProperty for the "system" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class SystemKey extends UserProperty {
   public static final SystemKey instance = new SystemKey("system");

   public SystemKey(String key) {
      super(key);
   }
}
