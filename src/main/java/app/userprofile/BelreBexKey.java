package app.userprofile;

import analytics.events.UserProperty;

/**
 * Profile key stored under "belreBex"; reuse the shared instance below.
 */
public final class BelreBexKey extends UserProperty {
   public static final BelreBexKey instance = new BelreBexKey("belreBex");

   public BelreBexKey(String key) {
      super(key);
   }
}
