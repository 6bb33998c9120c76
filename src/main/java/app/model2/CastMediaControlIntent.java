/*
 * Builds a Cast route category string from the application ID and namespaces set on an instance.
 * buildCategory checks both, then joins the base category, the ID and the comma-separated
 * namespaces with slashes. It keeps empty slots so the layout stays fixed, and it always ends with
 * "//ALLOW_IPV6".
 */
package app.model2;

import java.util.Collection;
import java.util.Locale;

import com.google.android.gms.cast.internal.CastUtils;

public final class CastMediaControlIntent {
   public String applicationId;

   public Collection namespaces;

   public String baseCategory;

   public CastMediaControlIntent() {
      this.baseCategory = "com.google.android.gms.cast.CATEGORY_CAST";
   }

   public static String buildCategory(CastMediaControlIntent intent) {
      StringBuilder category = new StringBuilder(intent.baseCategory);
      String appId = intent.applicationId;
      if(appId != null) {
         appId = appId.toUpperCase(Locale.ROOT);
         // Upper-casing comes first, so "ab12" passes and is appended as "AB12". An empty ID fails
         // because the pattern needs at least one character, and the message shows the ID as it
         // was given.
         if(!appId.matches("[A-F0-9]+")) {
            StringBuilder message = new StringBuilder("Invalid application ID: ");
            message.append(intent.applicationId);
            throw new IllegalArgumentException(message.toString());
         }

         category.append("/");
         category.append(appId);
      }

      Collection namespaces = intent.namespaces;
      if(namespaces != null) {
         if(namespaces.isEmpty()) {
            throw new IllegalArgumentException("Must specify at least one namespace");
         }

         // Without an ID, this extra slash keeps the namespaces in their own slot:
         // base//ns1,ns2//ALLOW_IPV6.
         if(intent.applicationId == null) {
            category.append("/");
         }

         category.append("/");
         boolean first = true;

         for(String namespace : (Collection<String>) intent.namespaces) {
            CastUtils.throwIfInvalidNamespace(namespace);
            if(!first) {
               category.append(",");
            }

            // Characters other than letters, digits and _-.: are written as %xxxx.
            namespace = CastUtils.zze(namespace);

            category.append(namespace);
            first = false;
         }
      }

      // With neither field set, this slash and the next give base////ALLOW_IPV6. With only an ID,
      // the result is base/ID///ALLOW_IPV6.
      if(intent.applicationId == null && intent.namespaces == null) {
         category.append("/");
      }

      if(intent.namespaces == null) {
         category.append("/");
      }

      category.append("//ALLOW_IPV6");
      return category.toString();
   }

   public CastMediaControlIntent(int ignored) {
   }
}
