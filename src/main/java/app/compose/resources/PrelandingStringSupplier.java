/*
 * Maps an index to one Compose StringResource for the prelanding, processing, reviews and summary
 * texts, building a new object on every invoke. Every branch pairs a "string:"-prefixed key with
 * its plain name and a single ResourceItem that has no qualifiers and points into the same
 * strings.commonMain.cvr path. Because the index is fixed by the constructor, one instance always
 * produces resources with the same contents. Indices above 28 or below 0 get the default resource.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

// Builds the prelanding and summary string resource selected by index.
public final class PrelandingStringSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; it is final, so a supplier stays bound to one string for its
     * whole life.
     */
    public final int index;

    public PrelandingStringSupplier(int i) {
        this.index = i;
    }

    /**
     * Returns Object because Function0 is implemented raw; callers cast to StringResource, which
     * every branch, the default included, produces.
     */
    @Override
    public final Object invoke() {
        // The mapping is positional, so renumbering a case changes which text every caller holding
        // that index will show.
        switch (this.index) {
            case 0:
                // In most runs of entries the two longs chain: one entry's offset plus its size
                // plus one is the next stored entry's offset, e.g. 6078 + 78 + 1 = 6157, the
                // offset of case 1.
                return new StringResource("string:quiz_personal_plan_graph_today", "quiz_personal_plan_graph_today", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6078L, 78L)));
            case 1:
                return new StringResource("string:quiz_prelanding_body_phase", "quiz_prelanding_body_phase", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6157L, 70L)));
            case 2:
                // Cases 2 to 4 follow name order (advanced, beginner, intermediate), not
                // difficulty; 6228 + 98 + 1 = 6327 links case 2 to case 3.
                return new StringResource("string:quiz_prelanding_current_level_advanced", "quiz_prelanding_current_level_advanced", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6228L, 98L)));
            case 3:
                return new StringResource("string:quiz_prelanding_current_level_beginner", "quiz_prelanding_current_level_beginner", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6327L, 98L)));
            case 4:
                return new StringResource("string:quiz_prelanding_current_level_intermediate", "quiz_prelanding_current_level_intermediate", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6426L, 106L)));
            case 5:
                return new StringResource("string:quiz_prelanding_graph_tag_after_4_weeks", "quiz_prelanding_graph_tag_after_4_weeks", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6533L, 99L)));
            case 6:
                return new StringResource("string:quiz_prelanding_graph_tag_now", "quiz_prelanding_graph_tag_now", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6633L, 77L)));
            case 7:
                // Offset 685 lies far before its neighbours here, so index order is not file
                // order; this entry follows height_ft (655 + 29 + 1 = 685), which
                // MixedValueSupplier builds in its case 0.
                return new StringResource("string:height_in", "height_in", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 685L, 29L)));
            case 8:
                // Cases 8 and 9 are stored the other way round: the light-theme subtitle at 6711
                // ends at 6711 + 105 = 6816, just before this plain subtitle at 6817.
                return new StringResource("string:quiz_prelanding_subtitle", "quiz_prelanding_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6817L, 64L)));
            case 9:
                return new StringResource("string:quiz_prelanding_subtitle_light_theme_test", "quiz_prelanding_subtitle_light_theme_test", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6711L, 105L)));
            case 10:
                // Its end, 6882 + 85 = 6967, precedes case 13 at 6968, so the title entries in
                // cases 11 to 13 are numbered in a different order from the one they are stored
                // in.
                return new StringResource("string:quiz_prelanding_text_cycle_length", "quiz_prelanding_text_cycle_length", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6882L, 85L)));
            case 11:
                // The plain title is stored after every suffixed title (7519 comes after 7440 + 78
                // = 7518) even though it takes the first index of the title group.
                return new StringResource("string:quiz_prelanding_title", "quiz_prelanding_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7519L, 57L)));
            case 12:
                return new StringResource("string:quiz_prelanding_title_duration", "quiz_prelanding_title_duration", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7067L, 78L)));
            case 13:
                // The 4-week title sits directly before the plain duration title: 6968 + 98 + 1 =
                // 7067, the offset of case 12.
                return new StringResource("string:quiz_prelanding_title_duration_4_weeks", "quiz_prelanding_title_duration_4_weeks", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 6968L, 98L)));
            case 14:
                return new StringResource("string:quiz_prelanding_title_goal", "quiz_prelanding_title_goal", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7146L, 70L)));
            case 15:
                return new StringResource("string:quiz_prelanding_title_level", "quiz_prelanding_title_level", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7217L, 71L)));
            case 16:
                return new StringResource("string:quiz_prelanding_title_phase", "quiz_prelanding_title_phase", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7289L, 71L)));
            case 17:
                return new StringResource("string:quiz_prelanding_title_schedule", "quiz_prelanding_title_schedule", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7361L, 78L)));
            case 18:
                // Like case 7, this entry comes from the early part of the file: 685 + 29 + 1 =
                // 715 places it right after height_in.
                return new StringResource("string:loading_featured_in", "loading_featured_in", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 715L, 55L)));
            case 19:
                return new StringResource("string:quiz_prelanding_title_workouts", "quiz_prelanding_title_workouts", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7440L, 78L)));
            case 20:
                return new StringResource("string:quiz_processing_reviews_text", "quiz_processing_reviews_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7577L, 76L)));
            case 21:
                return new StringResource("string:quiz_processing_social_title", "quiz_processing_social_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7654L, 76L)));
            case 22:
                return new StringResource("string:quiz_read_more_link", "quiz_read_more_link", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7731L, 55L)));
            case 23:
                // Cases 23 and 24 are stored in reverse: the Google variant at 7787 with size 64
                // ends at 7851, just before this entry at 7852.
                return new StringResource("string:quiz_reviews_text", "quiz_reviews_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7852L, 49L)));
            case 24:
                return new StringResource("string:quiz_reviews_text_google", "quiz_reviews_text_google", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7787L, 64L)));
            case 25:
                return new StringResource("string:quiz_schedule_all_week", "quiz_schedule_all_week", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7902L, 62L)));
            case 26:
                return new StringResource("string:quiz_steps_title", "quiz_steps_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 7965L, 48L)));
            case 27:
                return new StringResource("string:quiz_summary_card_age", "quiz_summary_card_age", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8014L, 57L)));
            case 28:
                // 8072 is the highest offset of any case here; 8072 + 77 = 8149 is where this
                // entry ends.
                return new StringResource("string:quiz_summary_card_caloriesday", "quiz_summary_card_caloriesday", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 8072L, 77L)));
            default:
                // Any index not matched above, including 29 and negatives, gives this login
                // no-reminders label instead of an exception; at 771 it follows
                // loading_featured_in, since 715 + 55 + 1 = 771.
                return new StringResource("string:login_button_no_reminders", "login_button_no_reminders", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 771L, 69L)));
        }
    }
}
