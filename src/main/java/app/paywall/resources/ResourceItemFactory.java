/*
 * Builds Compose resource descriptors on demand. Each instance remembers one integer index, and
 * when a Lazy in DrawableKeys or FontKeys first asks for its value, invoke maps that index through
 * a switch to a new DrawableResource or FontResource. Indexes 0 to 18 give a DrawableResource; 19
 * and above, plus any unmatched index, give a FontResource. Every descriptor names one file under
 * the composeResources tree, with an empty qualifier set and -1 for both offset and size. Nothing
 * is cached here; reuse of one instance depends on the Lazy that wraps the factory.
 */
package app.paywall.resources;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.collections.SetsKt;

/**
 * Implements Kotlin's Function0 so an instance can be passed straight to LazyKt.lazy, which by
 * default runs invoke on first access under a lock and keeps the result.
 */
public final class ResourceItemFactory implements Function0 {
   /**
    * Selects the returned resource; it is final and set once in the constructor, so one instance
    * always produces the same kind of descriptor.
    */
   public final int index;

   /**
    * Accepts any int without checking it; values outside the listed cases are not rejected but
    * fall to the default font branch.
    */
   public ResourceItemFactory(int index) {
      this.index = index;
   }

   /**
    * Returns a fresh descriptor on every call, so two direct calls give two distinct objects
    * describing the same file. The return type is Object, so a caller needing the specific type
    * has to cast according to the index it chose.
    */
   @Override
   public final Object invoke() {
      // The case order follows neither the file names nor the alphabet: index 10 is sylalio_checkbox
      // while index 1 is ic_trial_info_star. Read the case body rather than guessing an index from
      // a neighbouring one.
      switch (index) {
         // Case 0 shows the shape every drawable case repeats: the id is the drawable: prefix plus
         // the file's base name, the single ResourceItem has an empty qualifier set, and -1L, -1L
         // as offset and size means the whole file is read rather than a slice of it.
         case 0:
            return new DrawableResource("drawable:sylalio_arrow_right",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_arrow_right.xml",
                  -1L, -1L)));
         case 1:
            return new DrawableResource("drawable:ic_trial_info_star",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_star.xml",
                  -1L, -1L)));
         // The extension is part of the path the loader opens, so this entry resolves to a .webp
         // file while neighbours such as index 0 point at .xml files; renaming or converting an
         // asset means editing both the id and this path to match.
         case 2:
            return new DrawableResource("drawable:img_sylalio_background",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_background.webp",
                  -1L, -1L)));
         case 3:
            return new DrawableResource("drawable:img_sylalio_light_background_android",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_light_background_android.webp",
                  -1L, -1L)));
         case 4:
            return new DrawableResource("drawable:img_sylalio_light_background_ios",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_sylalio_light_background_ios.webp",
                  -1L, -1L)));
         // Indexes 5 to 9 are the mm set, which DrawableKeys assigns in its static block rather
         // than in field initializers; the mapping from field to index lives only in those
         // constructor arguments.
         case 5:
            return new DrawableResource("drawable:img_mm_background",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/img_mm_background.webp",
                  -1L, -1L)));
         case 6:
            return new DrawableResource("drawable:mm_arrow_right",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_arrow_right.xml",
                  -1L, -1L)));
         case 7:
            return new DrawableResource("drawable:mm_checkbox",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_checkbox.xml",
                  -1L, -1L)));
         case 8:
            return new DrawableResource("drawable:mm_paywall_gradient_bg",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_paywall_gradient_bg.webp",
                  -1L, -1L)));
         case 9:
            return new DrawableResource("drawable:mm_short_image",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/mm_short_image.webp",
                  -1L, -1L)));
         // Indexes 10 to 13 are the sylalio drawables declared right after sylalioArrowRight in
         // DrawableKeys, which is why DrawableKeys numbers its first fields 0, 10, 11, 12, 13.
         case 10:
            return new DrawableResource("drawable:sylalio_checkbox",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_checkbox.xml",
                  -1L, -1L)));
         case 11:
            return new DrawableResource("drawable:sylalio_light_arrow_right",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_light_arrow_right.xml",
                  -1L, -1L)));
         case 12:
            return new DrawableResource("drawable:sylalio_light_checkbox",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_light_checkbox.xml",
                  -1L, -1L)));
         case 13:
            return new DrawableResource("drawable:sylalio_short_image",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/sylalio_short_image.webp",
                  -1L, -1L)));
         // Indexes 14 to 18 are the ic icons, still drawables; index 18 is the last
         // DrawableResource case before the font range.
         case 14:
            return new DrawableResource("drawable:ic_check",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_check.xml",
                  -1L, -1L)));
         case 15:
            return new DrawableResource("drawable:ic_close_arrow",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_close_arrow.xml",
                  -1L, -1L)));
         case 16:
            return new DrawableResource("drawable:ic_close_cross",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_close_cross.xml",
                  -1L, -1L)));
         case 17:
            return new DrawableResource("drawable:ic_trial_info_lock",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_lock.xml",
                  -1L, -1L)));
         case 18:
            return new DrawableResource("drawable:ic_trial_info_notification",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/drawable/ic_trial_info_notification.xml",
                  -1L, -1L)));
         // From index 19 on, cases return FontResource with a font: id and a .otf path. Reading
         // FontKeys.ibmPlexSansBold fetches only the Lazy object, not its value, so when this case
         // itself runs as that Lazy's initializer there is no recursive evaluation.
         case 19:
            {
               // touching the font keys holder makes sure it is initialized
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:ibm_plex_sans_bold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_bold.otf",
                     -1L, -1L)));
            }
         // Indexes 20 to 22 go to the last three FontKeys fields, while 23 to 28 follow the
         // ibmPlexSans and inter fields in declaration order.
         case 20:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:macpawfixel_semibold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_semibold.otf",
                     -1L, -1L)));
            }
         case 21:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:pppangram_sans_bold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/pppangram_sans_bold.otf",
                     -1L, -1L)));
            }
         case 22:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:pppangram_sans_semibold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/pppangram_sans_semibold.otf",
                     -1L, -1L)));
            }
         // Index 23 is the medium weight of the family whose bold weight is index 19, so related
         // fonts are not contiguous in this numbering.
         case 23:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:ibm_plex_sans_medium",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_medium.otf",
                     -1L, -1L)));
            }
         case 24:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:ibm_plex_sans_semibold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_semibold.otf",
                     -1L, -1L)));
            }
         case 25:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:ibm_plex_sans_text",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/ibm_plex_sans_text.otf",
                     -1L, -1L)));
            }
         case 26:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:inter_bold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_bold.otf",
                     -1L, -1L)));
            }
         case 27:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:inter_regular",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_regular.otf",
                     -1L, -1L)));
            }
         case 28:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:inter_semibold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/inter_semibold.otf",
                     -1L, -1L)));
            }
         // Reached by index 29, which FontKeys uses for macpawfixelBold, and by every index no
         // case matches. For example, -1 or 30 also yields this bold font rather than an
         // exception, so a new resource needs its own case above this one or it silently becomes
         // this font.
         default:
            {
               Lazy fontKey = FontKeys.ibmPlexSansBold;
               return new FontResource("font:macpawfixel_bold",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_bold.otf",
                     -1L, -1L)));
            }
      }
   }
}
