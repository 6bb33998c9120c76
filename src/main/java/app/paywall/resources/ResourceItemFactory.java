package app.paywall.resources;

import kotlin.jvm.functions.Function0;

import registry.KeyValueRef;

import resourceitems.DrawableResourceItem;
import resourceitems.FontResourceItem;
import resourceitems.ResourceFileRef;

import resourcerefs.ResourceDirectory;
import resourcerefs.ResourceRefFactory;

/**
 * Builds one drawable or font resource item per index, chosen by a switch on the value fixed at
 * construction. Indexes 0 to 18 give drawables and 19 onward give fonts; any index outside 0 to
 * 28, including a negative one, falls to the default branch and returns the bold font item.
 */
public final class ResourceItemFactory implements Function0 {
   /**
    * Selects which item invoke builds; it is final, so one factory always yields the same kind of
    * resource. The numbers are shared with the createLazyS and register calls in the key holders,
    * so renumbering a case means changing the matching key too.
    */
   public final int index;

   public ResourceItemFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The case order follows neither the file names nor the alphabet: index 10 is sylalio_checkbox
      // while index 1 is ic_trial_info_star. Read the case body rather than guessing an index from
      // a neighbouring one.
      switch (index) {
         case 0:
            // The -1L, -1L pair is passed for every whole-file asset here, unlike the string items
            // that pass a real offset and length into a shared file. The item id repeats the
            // file's base name behind a "drawable:" prefix.
            return new DrawableResourceItem("drawable:sylalio_arrow_right",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_arrow_right.xml",
                  -1L, -1L)));
         case 1:
            return new DrawableResourceItem("drawable:ic_trial_info_star",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_star.xml",
                  -1L, -1L)));
         case 2:
            return new DrawableResourceItem("drawable:img_sylalio_background",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_background.webp",
                  -1L, -1L)));
         case 3:
            // The Android and iOS light backgrounds are two separate entries with indexes 3 and 4,
            // and each has its own file.
            return new DrawableResourceItem("drawable:img_sylalio_light_background_android",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_light_background_android.webp",
                  -1L, -1L)));
         case 4:
            return new DrawableResourceItem("drawable:img_sylalio_light_background_ios",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_light_background_ios.webp",
                  -1L, -1L)));
         case 5:
            return new DrawableResourceItem("drawable:img_mm_background",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_mm_background.webp",
                  -1L, -1L)));
         case 6:
            return new DrawableResourceItem("drawable:mm_arrow_right",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_arrow_right.xml",
                  -1L, -1L)));
         case 7:
            return new DrawableResourceItem("drawable:mm_checkbox",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_checkbox.xml",
                  -1L, -1L)));
         case 8:
            return new DrawableResourceItem("drawable:mm_paywall_gradient_bg",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_paywall_gradient_bg.webp",
                  -1L, -1L)));
         case 9:
            return new DrawableResourceItem("drawable:mm_short_image",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_short_image.webp",
                  -1L, -1L)));
         case 10:
            return new DrawableResourceItem("drawable:sylalio_checkbox",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_checkbox.xml",
                  -1L, -1L)));
         case 11:
            return new DrawableResourceItem("drawable:sylalio_light_arrow_right",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_light_arrow_right.xml",
                  -1L, -1L)));
         case 12:
            return new DrawableResourceItem("drawable:sylalio_light_checkbox",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_light_checkbox.xml",
                  -1L, -1L)));
         case 13:
            return new DrawableResourceItem("drawable:sylalio_short_image",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_short_image.webp",
                  -1L, -1L)));
         case 14:
            return new DrawableResourceItem("drawable:ic_check",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_check.xml",
                  -1L, -1L)));
         case 15:
            return new DrawableResourceItem("drawable:ic_close_arrow",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_close_arrow.xml",
                  -1L, -1L)));
         case 16:
            return new DrawableResourceItem("drawable:ic_close_cross",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_close_cross.xml",
                  -1L, -1L)));
         case 17:
            return new DrawableResourceItem("drawable:ic_trial_info_lock",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_lock.xml",
                  -1L, -1L)));
         case 18:
            return new DrawableResourceItem("drawable:ic_trial_info_notification",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_notification.xml",
                  -1L, -1L)));
         // Every font branch reads a static field of FontKeys before building its item. This
         // forces that class to be initialized, so all of its font keys are registered before any
         // font item is returned.
         case 19:
            {
               // touching the font keys holder makes sure it is initialized
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:ibm_plex_sans_bold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_bold.otf",
                     -1L, -1L)));
            }
         case 20:
            {
               // This branch reads the same ibmPlexSansBold field as every other font branch; only
               // the side effect of loading FontKeys matters here, and the local variable itself
               // is never used.
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:macpawfixel_semibold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_semibold.otf",
                     -1L, -1L)));
            }
         case 21:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:pppangram_sans_bold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/pppangram_sans_bold.otf",
                     -1L, -1L)));
            }
         case 22:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:pppangram_sans_semibold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/pppangram_sans_semibold.otf",
                     -1L, -1L)));
            }
         case 23:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:ibm_plex_sans_medium",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_medium.otf",
                     -1L, -1L)));
            }
         case 24:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:ibm_plex_sans_semibold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_semibold.otf",
                     -1L, -1L)));
            }
         case 25:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:ibm_plex_sans_text",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_text.otf",
                     -1L, -1L)));
            }
         case 26:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:inter_bold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_bold.otf",
                     -1L, -1L)));
            }
         case 27:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:inter_regular",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_regular.otf",
                     -1L, -1L)));
            }
         case 28:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:inter_semibold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_semibold.otf",
                     -1L, -1L)));
            }
         // Reached for index 29 and for every index with no case of its own. An out-of-range index
         // therefore yields the bold font item quietly and never throws.
         default:
            {
               KeyValueRef fontKey = FontKeys.ibmPlexSansBold;
               return new FontResourceItem("font:macpawfixel_bold",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_bold.otf",
                     -1L, -1L)));
            }
      }
   }
}
