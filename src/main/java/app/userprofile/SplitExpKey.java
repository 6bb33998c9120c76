/*
 * UserProperty stored under the "splitExp" key, with a shared instance.
 */
package app.userprofile;

import analytics.events.UserProperty;

public final class SplitExpKey extends UserProperty {
   public static final SplitExpKey instance = new SplitExpKey("splitExp");

   public SplitExpKey(String key) {
      super(key);
   }
}
