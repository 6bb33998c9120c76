/*
 * UserProperty for the "height" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class HeightKey extends UserProperty {
   public static final HeightKey instance = new HeightKey("height");

   public HeightKey(String key) {
      super(key);
   }
}
