/*
 * Selects, by an index stored at construction, one of thirty Compose string resource descriptors
 * for review names, measurement suffixes, weekday and month names, weight units and a workout
 * title, all pointing into the same commonMain .cvr file. As a Kotlin zero-argument function it
 * does its work only when invoke is called, and each call builds a fresh descriptor from constants
 * in a switch. No field other than the index exists, so instances are independent and no call
 * order is required.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

// Builds the string resource selected by index; any index past the listed ones yields the last entry.
public final class ReviewStringsFactory implements Function0 {
   /**
    * The sole input to invoke: set once by the constructor and final afterwards, so every call on
    * an instance picks the same branch.
    */
   public final int $index;

   /**
    * Stores the index as given; negative or large values are accepted and only resolved when
    * invoke falls through to the default branch.
    */
   public ReviewStringsFactory(int index) {
      this.$index = index;
   }

   /**
    * Returns the chosen descriptor as Object to satisfy Function0, so callers needing the typed
    * StringResource must cast. Each call allocates one StringResource holding a one-element set
    * built by SetsKt.setOf around one ResourceItem.
    */
   @Override
   public final Object invoke() {
      int index = $index;
      Object resource;
      // Cases 0 to 28 are consecutive, but the month entries at cases 2, 13 and 24 point into a
      // low region of the file, while the rest lie above 9800. Moving a case must carry its offset
      // and length with it.
      switch (index) {
         case 0:
            // The empty qualifier set makes this single item the only variant offered. The span
            // here is 57 bytes from 9868, covering 9868 to 9924; case 1 begins at 9926, one byte
            // later than where this span ends.
            resource = new StringResource("string:reviews_google_name_1", "reviews_google_name_1", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9868L, 57L)));
            break;
         case 1:
            resource = new StringResource("string:reviews_google_name_2", "reviews_google_name_2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9926L, 57L)));
            break;
         case 2:
            // This 36-byte span at 948 follows the April entry in QuizStringsFactory, which ends
            // at 946, so the month texts sit close together in the file even though they are
            // spread across both switches.
            resource = new StringResource("string:month_August", "month_August", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 948L, 36L)));
            break;
         case 3:
            resource = new StringResource("string:reviews_google_name_3", "reviews_google_name_3", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9984L, 57L)));
            break;
         case 4:
            resource = new StringResource("string:reviews_google_name_4", "reviews_google_name_4", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10042L, 57L)));
            break;
         case 5:
            resource = new StringResource("string:reviews_google_play", "reviews_google_play", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10100L, 55L)));
            break;
         case 6:
            resource = new StringResource("string:sign_up_height_cm_suffix", "sign_up_height_cm_suffix", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10156L, 64L)));
            break;
         case 7:
            resource = new StringResource("string:sign_up_height_ft_suffix", "sign_up_height_ft_suffix", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10221L, 64L)));
            break;
         case 8:
            resource = new StringResource("string:sign_up_height_in_suffix", "sign_up_height_in_suffix", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10286L, 64L)));
            break;
         case 9:
            resource = new StringResource("string:sign_up_weight_kg_suffix", "sign_up_weight_kg_suffix", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10351L, 64L)));
            break;
         case 10:
            resource = new StringResource("string:sign_up_weight_lbs_suffix", "sign_up_weight_lbs_suffix", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10416L, 69L)));
            break;
         case 11:
            resource = new StringResource("string:weekday_friday_full", "weekday_friday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10486L, 55L)));
            break;
         case 12:
            resource = new StringResource("string:weekday_friday_short", "weekday_friday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10542L, 56L)));
            break;
         case 13:
            // This entry follows August: 948 plus 36 ends at 983, and this span starts at 985 and
            // runs 42 bytes to 1026.
            resource = new StringResource("string:month_December", "month_December", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 985L, 42L)));
            break;
         case 14:
            resource = new StringResource("string:weekday_monday_full", "weekday_monday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10599L, 55L)));
            break;
         case 15:
            resource = new StringResource("string:weekday_monday_short", "weekday_monday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10655L, 56L)));
            break;
         case 16:
            resource = new StringResource("string:weekday_saturday_full", "weekday_saturday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10712L, 57L)));
            break;
         case 17:
            resource = new StringResource("string:weekday_saturday_short", "weekday_saturday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10770L, 62L)));
            break;
         case 18:
            resource = new StringResource("string:weekday_sunday_full", "weekday_sunday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10833L, 55L)));
            break;
         case 19:
            resource = new StringResource("string:weekday_sunday_short", "weekday_sunday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10889L, 56L)));
            break;
         case 20:
            resource = new StringResource("string:weekday_thursday_full", "weekday_thursday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10946L, 57L)));
            break;
         case 21:
            resource = new StringResource("string:weekday_thursday_short", "weekday_thursday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11004L, 62L)));
            break;
         case 22:
            resource = new StringResource("string:weekday_tuesday_full", "weekday_tuesday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11067L, 56L)));
            break;
         case 23:
            resource = new StringResource("string:weekday_tuesday_short", "weekday_tuesday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11124L, 57L)));
            break;
         case 24:
            // This entry follows December, whose span ends at 1026, and starts at 1028.
            resource = new StringResource("string:month_February", "month_February", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 1028L, 42L)));
            break;
         case 25:
            resource = new StringResource("string:weekday_wednesday_full", "weekday_wednesday_full", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11182L, 62L)));
            break;
         case 26:
            resource = new StringResource("string:weekday_wednesday_short", "weekday_wednesday_short", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11245L, 63L)));
            break;
         case 27:
            // This is one of the shortest spans, 29 bytes from 11309 to 11337; case 28 begins at
            // 11339 with the same length.
            resource = new StringResource("string:weight_kg", "weight_kg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11309L, 29L)));
            break;
         case 28:
            resource = new StringResource("string:weight_lb", "weight_lb", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11339L, 29L)));
            break;
         // Reached for 29 and above and for any negative index, so a bad index silently yields the
         // workout_card_title_cardio descriptor and never throws.
         default:
            resource = new StringResource("string:workout_card_title_cardio", "workout_card_title_cardio", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 11369L, 69L)));
      }

      // Nothing keeps this object after the return, so each invoke hands back a new StringResource
      // describing the same key and span.
      return resource;
   }
}
