/*
 * Builds the remaining Compose resource descriptors on demand. Indexes 0 and 1 give two
 * FontResources used by FontKeys, and every other index gives a StringResource pointing at a byte
 * range inside the single strings.commonMain.cvr file. Each instance keeps one index, and invoke,
 * run when a wrapping Lazy is first read, switches on it to construct a new descriptor. String
 * entries carry an offset and a size instead of the -1 pair, so the loader reads just that slice,
 * and each slice is correct only while it matches the file's layout.
 */
package app.paywall.resources;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.collections.SetsKt;

/**
 * Shaped like ResourceItemFactory so instances can be handed to LazyKt.lazy; the two classes
 * number independently, so index 0 here is a font while index 0 there is a drawable.
 */
public final class TextResourceFactory implements Function0 {
   /**
    * Chooses the descriptor; final and set once, so a given instance describes the same resource
    * on every call.
    */
   public final int index;

   /**
    * No range check: an index with no matching case falls to the default string rather than
    * failing.
    */
   public TextResourceFactory(int index) {
      this.index = index;
   }

   /**
    * Each call allocates a new descriptor and nothing is stored in this object, so single-instance
    * behaviour comes only from the wrapping Lazy; the result is returned as Object.
    */
   @Override
   public final Object invoke() {
      switch (index) {
         // Cases 0 and 1 read whole .otf files with -1 offset and size and, unlike the string
         // cases, do not read CheckRegistrationEmailResponseApiModel.firstKey before building.
         case 0:
            return new FontResource("font:macpawfixel_medium",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_medium.otf",
                  -1L, -1L)));
         case 1:
            return new FontResource("font:macpawfixel_regular",
                  SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_regular.otf",
                  -1L, -1L)));
         // Case 2 sets the pattern for strings: the id is string: plus the key, the key is
         // repeated as the second argument, and the item reads 59 bytes starting at byte 10, that
         // is bytes 10 through 68 of the file.
         case 2:
            {
               // touching the string keys holder makes sure it is initialized
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:duration_day_plural_key", "duration_day_plural_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     10L, 59L)));
            }
         // Offsets are ordered by key name, not by case index: the duration_ keys sit at 10, 70
         // and 132, then the paywall_ keys run from 648 upward, then the subscription_ and
         // trial_paywall_ keys come at the end.
         case 3:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_loader_text_key", "paywall_loader_text_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     648L, 59L)));
            }
         // Adjacent entries are one byte apart: 648 + 59 + 1 = 708, the offset here, and 708 + 47
         // + 1 = 756 for the next case; changing one size without shifting the later offsets would
         // make those cases read from the wrong place.
         case 4:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_privacy_key", "paywall_privacy_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     708L, 47L)));
            }
         case 5:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_privacy_policy_key", "paywall_privacy_policy_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     756L, 66L)));
            }
         case 6:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_restore_button_key", "paywall_restore_button_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     823L, 66L)));
            }
         // The five every_ subtitle keys in cases 7 to 11 sit at 890, 980, 1076, 1158 and 1253,
         // sorted by key so the bare every_subtitle key comes between month and week.
         case 7:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_screen_every_day_subtitle_key",
                     "paywall_screen_every_day_subtitle_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     890L, 89L)));
            }
         case 8:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_screen_every_month_subtitle_key",
                     "paywall_screen_every_month_subtitle_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     980L, 95L)));
            }
         case 9:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_screen_every_subtitle_key", "paywall_screen_every_subtitle_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1076L, 81L)));
            }
         case 10:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_screen_every_week_subtitle_key",
                     "paywall_screen_every_week_subtitle_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1158L, 94L)));
            }
         case 11:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_screen_every_year_subtitle_key",
                     "paywall_screen_every_year_subtitle_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1253L, 94L)));
            }
         // This key has no _key suffix, like the trial_paywall_ keys; the first argument is still
         // string: plus the second, as in every string case.
         case 12:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_start_free_trial_button", "paywall_start_free_trial_button",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1348L, 71L)));
            }
         // Case 13 returns to the start of the file: 10 + 59 + 1 = 70, so this slice directly
         // follows the one for case 2, and its own end gives 70 + 61 + 1 = 132 for case 24.
         case 13:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:duration_month_plural_key", "duration_month_plural_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     70L, 61L)));
            }
         // 1348 + 71 + 1 = 1420, so this slice starts right after the one for case 12.
         case 14:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_subscription_key", "paywall_subscription_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1420L, 60L)));
            }
         // paywall_terms_key at 1481 and paywall_terms_of_use_key at 1527 are separate entries;
         // the shorter key sorts first, and 1481 + 45 + 1 = 1527 shows they are neighbours.
         case 15:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_terms_key", "paywall_terms_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1481L, 45L)));
            }
         case 16:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_terms_of_use_key", "paywall_terms_of_use_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1527L, 60L)));
            }
         case 17:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_trial_cancel_anytime", "paywall_trial_cancel_anytime",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1588L, 56L)));
            }
         case 18:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_trial_days_free", "paywall_trial_days_free",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1645L, 47L)));
            }
         case 19:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:paywall_view_all_plans_button", "paywall_view_all_plans_button",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1693L, 57L)));
            }
         // subscription_info_key at 1751 sits between the paywall_ and trial_paywall_ blocks
         // because s sorts between p and t.
         case 20:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:subscription_info_key", "subscription_info_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1751L, 53L)));
            }
         case 21:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_card_days_free_trial", "trial_paywall_card_days_free_trial",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1805L, 62L)));
            }
         // 39 bytes at 1868, directly after case 21, since 1805 + 62 + 1 = 1868.
         case 22:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_card_then", "trial_paywall_card_then",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1868L, 39L)));
            }
         case 23:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_card_unlimited_free_access",
                     "trial_paywall_card_unlimited_free_access",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1908L, 96L)));
            }
         // Third of the duration_ plural keys, at 132, after the two at 10 and 70; its case number
         // is far from theirs because the switch is not ordered by offset.
         case 24:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:duration_week_plural_key", "duration_week_plural_key",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     132L, 60L)));
            }
         case 25:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_day", "trial_paywall_day",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2005L, 33L)));
            }
         // The largest slice here, 306 bytes starting at 2039; 2039 + 306 + 1 = 2346 is where case
         // 27 begins.
         case 26:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_how_cancel_rules", "trial_paywall_how_cancel_rules",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2039L, 306L)));
            }
         case 27:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_how_cancel_title", "trial_paywall_how_cancel_title",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2346L, 62L)));
            }
         // Case 28 and the default hold the two step_1 keys: today at 2409 with 42 bytes, and try
         // right after it at 2409 + 42 + 1 = 2452.
         case 28:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_step_1_today", "trial_paywall_step_1_today",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2409L, 42L)));
            }
         // Reached by index 29 and by any unmatched index, for example 30 or -1, all of which
         // produce trial_paywall_step_1_try with 108 bytes from 2452, the highest offset in this
         // switch. Adding a string means adding a new case above this one, or its index returns
         // this string.
         default:
            {
               Lazy stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResource("string:trial_paywall_step_1_try", "trial_paywall_step_1_try",
                     SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2452L, 108L)));
            }
      }
   }
}
