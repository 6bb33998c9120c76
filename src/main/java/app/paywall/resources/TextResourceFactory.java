package app.paywall.resources;

import kotlin.jvm.functions.Function0;

import registry.KeyValueRef;

import resourceitems.FontResourceItem;
import resourceitems.ResourceFileRef;
import resourceitems.StringResourceItem;

import resourcerefs.ResourceDirectory;
import resourcerefs.ResourceRefFactory;

/**
 * Builds the font item for index 0 or 1, or a string item for higher indexes. Indexes 2 and up
 * read byte ranges out of one shared strings.commonMain.cvr file, and any index not listed,
 * including a negative one, falls to the default branch.
 */
public final class TextResourceFactory implements Function0 {
   public final int index;

   public TextResourceFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (index) {
         // Only indexes 0 and 1 give fonts here. The other fonts come from ResourceItemFactory, so
         // a given font key may point to either factory.
         case 0:
            return new FontResourceItem("font:macpawfixel_medium",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_medium.otf",
                  -1L, -1L)));
         case 1:
            return new FontResourceItem("font:macpawfixel_regular",
                  ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                  "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/font/macpawfixel_regular.otf",
                  -1L, -1L)));
         // Each string branch reads a static field of CheckRegistrationEmailResponseApiModel
         // before building its item. This forces that class to be initialized first, and the local
         // variable is never used.
         case 2:
            {
               // touching the string keys holder makes sure it is initialized
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               // The two numbers are the start offset and the length, in bytes, of this entry
               // inside strings.commonMain.cvr. Here 10L, 59L covers bytes 10 up to 68, and the
               // next entry in the file, duration_month_plural_key at 70L, starts just after it.
               return new StringResourceItem("string:duration_day_plural_key", "duration_day_plural_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     10L, 59L)));
            }
         case 3:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               // Entries are packed one after another with a single-byte gap. For example 648 + 59
               // = 707 and the privacy entry starts at 708, then 708 + 47 = 755 with the next
               // start at 756. Changing one entry's length moves every later offset, so all of
               // them must be regenerated together.
               return new StringResourceItem("string:paywall_loader_text_key", "paywall_loader_text_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     648L, 59L)));
            }
         case 4:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_privacy_key", "paywall_privacy_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     708L, 47L)));
            }
         case 5:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_privacy_policy_key", "paywall_privacy_policy_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     756L, 66L)));
            }
         case 6:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_restore_button_key", "paywall_restore_button_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     823L, 66L)));
            }
         case 7:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_screen_every_day_subtitle_key",
                     "paywall_screen_every_day_subtitle_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     890L, 89L)));
            }
         case 8:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_screen_every_month_subtitle_key",
                     "paywall_screen_every_month_subtitle_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     980L, 95L)));
            }
         case 9:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_screen_every_subtitle_key", "paywall_screen_every_subtitle_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1076L, 81L)));
            }
         case 10:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_screen_every_week_subtitle_key",
                     "paywall_screen_every_week_subtitle_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1158L, 94L)));
            }
         case 11:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_screen_every_year_subtitle_key",
                     "paywall_screen_every_year_subtitle_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1253L, 94L)));
            }
         case 12:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_start_free_trial_button", "paywall_start_free_trial_button",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1348L, 71L)));
            }
         case 13:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               // The case numbers do not follow the order in the file: index 13 sits at offset 70,
               // between indexes 2 and 24. Read the offset from the case itself rather than
               // assuming it from the index.
               return new StringResourceItem("string:duration_month_plural_key", "duration_month_plural_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     70L, 61L)));
            }
         case 14:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_subscription_key", "paywall_subscription_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1420L, 60L)));
            }
         case 15:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_terms_key", "paywall_terms_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1481L, 45L)));
            }
         case 16:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_terms_of_use_key", "paywall_terms_of_use_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1527L, 60L)));
            }
         case 17:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_trial_cancel_anytime", "paywall_trial_cancel_anytime",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1588L, 56L)));
            }
         case 18:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_trial_days_free", "paywall_trial_days_free",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1645L, 47L)));
            }
         case 19:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:paywall_view_all_plans_button", "paywall_view_all_plans_button",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1693L, 57L)));
            }
         case 20:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:subscription_info_key", "subscription_info_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1751L, 53L)));
            }
         case 21:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_card_days_free_trial", "trial_paywall_card_days_free_trial",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1805L, 62L)));
            }
         case 22:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_card_then", "trial_paywall_card_then",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1868L, 39L)));
            }
         case 23:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_card_unlimited_free_access",
                     "trial_paywall_card_unlimited_free_access",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     1908L, 96L)));
            }
         case 24:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               // The entry spans 132 + 60 = 192 bytes, and the run continuing through the paywall
               // keys begins later in the file.
               return new StringResourceItem("string:duration_week_plural_key", "duration_week_plural_key",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     132L, 60L)));
            }
         case 25:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_day", "trial_paywall_day",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2005L, 33L)));
            }
         case 26:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_how_cancel_rules", "trial_paywall_how_cancel_rules",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2039L, 306L)));
            }
         case 27:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_how_cancel_title", "trial_paywall_how_cancel_title",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2346L, 62L)));
            }
         case 28:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_step_1_today", "trial_paywall_step_1_today",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2409L, 42L)));
            }
         // Reached for index 29 and for any index with no case of its own. It covers bytes 2452 to
         // 2559, the last range used by these cases.
         default:
            {
               KeyValueRef stringKey = CheckRegistrationEmailResponseApiModel.firstKey;
               return new StringResourceItem("string:trial_paywall_step_1_try", "trial_paywall_step_1_try",
                     ResourceRefFactory.create(new ResourceFileRef(ResourceDirectory.composeResources,
                     "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr",
                     2452L, 108L)));
            }
      }
   }
}
