package app.model2;

import app.api.ApiToken;
import app.cast.CastTokens;

/**
 * Holds the shared default flags value, which is zero.
 */
public abstract class CastDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Reading the field makes sure CastTokens is initialized.
      ApiToken token = CastTokens.DEFAULT_TOKEN;
   }
}
