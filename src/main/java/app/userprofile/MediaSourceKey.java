/*
 * UserProperty stored under the "mediaSource" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class MediaSourceKey extends UserProperty {
   public static final MediaSourceKey instance = new MediaSourceKey("mediaSource");

   public MediaSourceKey(String key) {
      super(key);
   }
}
