/*
 * UserProperty for the "level" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class LevelKey extends UserProperty {
   public static final LevelKey instance = new LevelKey("level");

   public LevelKey(String key) {
      super(key);
   }
}
