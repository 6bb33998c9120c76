/*
 * Turns an index fixed at construction into one of thirty Compose string resource descriptors,
 * each giving a key plus a byte span inside a single shared commonMain .cvr file. The class is a
 * Kotlin zero-argument function: a caller keeps an instance and calls invoke, which switches on
 * the stored index and allocates a new StringResource each time. Instances share no state and
 * nothing is cached. Reading the text itself is left to the resources library, which uses the span
 * described here.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

// Builds the string resource selected by index; any index past the listed ones yields the last entry.
public final class QuizStringsFactory implements Function0 {
   /**
    * Captured once at construction and never reassigned, and it is the only input invoke reads, so
    * a given instance always resolves to the same key. It is public and final, so any caller can
    * read it but none can change it.
    */
   public final int $index;

   /**
    * Takes any int without a range check; a value outside 0 to 28 is not rejected here but reaches
    * the default branch when invoke runs.
    */
   public QuizStringsFactory(int index) {
      this.$index = index;
   }

   /**
    * Implements the single Function0 method, so the descriptor comes back typed as Object and a
    * caller that needs a StringResource must cast it. Each call wraps exactly one ResourceItem in
    * a set built by SetsKt.setOf.
    */
   @Override
   public final Object invoke() {
      int index = $index;
      Object resource;
      // Cases 0 to 28 are dense, but index order does not follow file order: cases 10 and 21 point
      // far earlier in the file than their neighbours. Any reordering of cases must therefore keep
      // each key paired with its own offset and length.
      switch (index) {
         case 0:
            // A ResourceItem takes an empty qualifier set, the resource path, a byte offset and a
            // byte length. This span starts at 8150 and runs 62 bytes, covering 8150 to 8211; case
            // 1 starts at 8213, so one byte lies between consecutive entries.
            resource = new StringResource("string:quiz_summary_card_goal", "quiz_summary_card_goal", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8150L, 62L)));
            break;
         case 1:
            // The first argument is always the bare key prefixed with string:, and the second is
            // the bare key; every case keeps this pairing, so a renamed entry has to change both
            // literals together.
            resource = new StringResource("string:quiz_summary_card_metabolism", "quiz_summary_card_metabolism", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8213L, 76L)));
            break;
         case 2:
            resource = new StringResource("string:quiz_summary_currentbmi", "quiz_summary_currentbmi", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8290L, 63L)));
            break;
         case 3:
            resource = new StringResource("string:quiz_summary_mainbmi", "quiz_summary_mainbmi", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8354L, 56L)));
            break;
         case 4:
            resource = new StringResource("string:quiz_summary_normal", "quiz_summary_normal", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8411L, 55L)));
            break;
         case 5:
            resource = new StringResource("string:quiz_summary_title", "quiz_summary_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8467L, 50L)));
            break;
         case 6:
            resource = new StringResource("string:quiz_target_areas_full_body", "quiz_target_areas_full_body", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8518L, 71L)));
            break;
         case 7:
            resource = new StringResource("string:quiz_target_areas_opt_arms", "quiz_target_areas_opt_arms", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8590L, 70L)));
            break;
         case 8:
            resource = new StringResource("string:quiz_target_areas_opt_belly", "quiz_target_areas_opt_belly", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8661L, 71L)));
            break;
         case 9:
            resource = new StringResource("string:quiz_target_areas_opt_butt", "quiz_target_areas_opt_butt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8733L, 70L)));
            break;
         case 10:
            // This entry sits at offset 841, length 70, far below the 8000-range spans of cases 9
            // and 11. Its place in the switch therefore says nothing about where its text lies in
            // the file.
            resource = new StringResource("string:login_button_notifications", "login_button_notifications", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 841L, 70L)));
            break;
         case 11:
            resource = new StringResource("string:quiz_target_areas_opt_chest", "quiz_target_areas_opt_chest", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8804L, 71L)));
            break;
         case 12:
            resource = new StringResource("string:quiz_target_areas_opt_legs", "quiz_target_areas_opt_legs", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8876L, 70L)));
            break;
         case 13:
            resource = new StringResource("string:quiz_target_zones_title", "quiz_target_zones_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8947L, 63L)));
            break;
         case 14:
            resource = new StringResource("string:quiz_targetareas_4zones", "quiz_targetareas_4zones", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9011L, 63L)));
            break;
         case 15:
            resource = new StringResource("string:quiz_targetareas_all_zones", "quiz_targetareas_all_zones", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9075L, 70L)));
            break;
         case 16:
            resource = new StringResource("string:quiz_targetareas_arms", "quiz_targetareas_arms", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9146L, 57L)));
            break;
         case 17:
            resource = new StringResource("string:quiz_targetareas_back", "quiz_targetareas_back", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9204L, 57L)));
            break;
         case 18:
            resource = new StringResource("string:quiz_targetareas_belly", "quiz_targetareas_belly", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9262L, 62L)));
            break;
         case 19:
            resource = new StringResource("string:quiz_targetareas_legs", "quiz_targetareas_legs", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9325L, 57L)));
            break;
         case 20:
            resource = new StringResource("string:quiz_targetareas_pecs", "quiz_targetareas_pecs", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9383L, 57L)));
            break;
         case 21:
            // Another out-of-sequence span: 35 bytes from offset 912, ending before 947.
            resource = new StringResource("string:month_April", "month_April", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 912L, 35L)));
            break;
         case 22:
            resource = new StringResource("string:quiz_targetareas_title", "quiz_targetareas_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9441L, 62L)));
            break;
         case 23:
            resource = new StringResource("string:quiz_weight_kg", "quiz_weight_kg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9504L, 42L)));
            break;
         case 24:
            resource = new StringResource("string:quiz_weight_lb", "quiz_weight_lb", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9547L, 42L)));
            break;
         case 25:
            resource = new StringResource("string:review_google_play_1", "review_google_play_1", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9590L, 56L)));
            break;
         case 26:
            resource = new StringResource("string:review_google_play_2", "review_google_play_2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9647L, 56L)));
            break;
         case 27:
            resource = new StringResource("string:review_google_play_3", "review_google_play_3", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9704L, 56L)));
            break;
         case 28:
            resource = new StringResource("string:review_google_play_4", "review_google_play_4", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9761L, 56L)));
            break;
         // Catches 29 and every larger index, and also every negative one, so invoke never fails
         // on its input. For example, both -1 and 500 return the reviews_app_store descriptor.
         default:
            // Case 28 covers 56 bytes from 9761, ending at 9816, so this 49-byte span at 9818
            // keeps the same one-byte gap.
            resource = new StringResource("string:reviews_app_store", "reviews_app_store", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 9818L, 49L)));
      }

      // The new object is returned without being kept anywhere, so two invoke calls on one
      // instance give two separate objects that describe the same span.
      return resource;
   }
}
