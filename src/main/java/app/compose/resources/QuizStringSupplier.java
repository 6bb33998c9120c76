/*
 * Maps an index to one quiz StringResource for the halfway, height, cycle-phase info,
 * fitness-level and notification texts, building a new object on every invoke. All branches share
 * the constructor-fixed index, the same strings.commonMain.cvr path and an empty qualifier set,
 * and differ only in key, name and the two long values passed to ResourceItem. Indices 0 to 28
 * select a named case, and any other value returns the personal plan graph goal subtitle.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

// Builds the quiz string resource selected by index.
public final class QuizStringSupplier implements Function0 {
    /**
     * Final and set only by the constructor, so every invoke on one instance takes the same
     * branch.
     */
    public final int index;

    public QuizStringSupplier(int i) {
        this.index = i;
    }

    /**
     * Declared to return Object because Function0 is raw; each branch builds a StringResource, so
     * a cast to that type holds for any index.
     */
    @Override
    public final Object invoke() {
        // Case numbers are positional, so inserting or renumbering a case shifts which string each
        // existing caller receives.
        switch (this.index) {
            case 0:
                // Offsets here mostly chain: offset plus size plus one gives the next stored
                // entry, e.g. 3781 + 77 + 1 = 3859, the offset of case 1, and so on through case
                // 7.
                return new StringResource("string:quiz_halfway_card_targetzones", "quiz_halfway_card_targetzones", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 3781L, 77L)));
            case 1:
                return new StringResource("string:quiz_halfway_card_workduration", "quiz_halfway_card_workduration", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 3859L, 78L)));
            case 2:
                return new StringResource("string:quiz_halfway_card_workfrequency", "quiz_halfway_card_workfrequency", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 3938L, 83L)));
            case 3:
                return new StringResource("string:quiz_halfway_more", "quiz_halfway_more", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4022L, 49L)));
            case 4:
                return new StringResource("string:quiz_halfway_subtitle", "quiz_halfway_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4072L, 57L)));
            case 5:
                return new StringResource("string:quiz_halfway_title", "quiz_halfway_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4130L, 50L)));
            case 6:
                return new StringResource("string:quiz_height_card_text", "quiz_height_card_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4181L, 57L)));
            case 7:
                // This key is separate from height_ft, which MixedValueSupplier builds in its case
                // 0 at offset 655, so changing one leaves the other as it is.
                return new StringResource("string:quiz_height_ft", "quiz_height_ft", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4239L, 42L)));
            case 8:
                // Case 8 jumps back to offset 554, and 554 + 70 + 1 = 625 is height_cm in case 19,
                // so these two entries are adjacent in the file although 11 indices apart.
                return new StringResource("string:graph_segment_two_no_cycle", "graph_segment_two_no_cycle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 554L, 70L)));
            case 9:
                // The main run resumes from case 7: 4239 + 42 + 1 = 4282.
                return new StringResource("string:quiz_info_early_luteal_subtitle", "quiz_info_early_luteal_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4282L, 83L)));
            case 10:
                return new StringResource("string:quiz_info_early_luteal_title", "quiz_info_early_luteal_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4366L, 76L)));
            case 11:
                // Cases 9 to 16 alternate subtitle and title for each phase, and in the file each
                // subtitle directly precedes its title, e.g. 4443 + 76 + 1 = 4520, case 12's
                // offset.
                return new StringResource("string:quiz_info_folicular_subtitle", "quiz_info_folicular_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4443L, 76L)));
            case 12:
                return new StringResource("string:quiz_info_folicular_title", "quiz_info_folicular_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4520L, 69L)));
            case 13:
                return new StringResource("string:quiz_info_late_luteal_subtitle", "quiz_info_late_luteal_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4590L, 78L)));
            case 14:
                return new StringResource("string:quiz_info_late_luteal_title", "quiz_info_late_luteal_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4669L, 71L)));
            case 15:
                return new StringResource("string:quiz_info_period_subtitle", "quiz_info_period_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4741L, 69L)));
            case 16:
                return new StringResource("string:quiz_info_period_title", "quiz_info_period_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4811L, 62L)));
            case 17:
                return new StringResource("string:quiz_info_progress_goal", "quiz_info_progress_goal", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4874L, 63L)));
            case 18:
                return new StringResource("string:quiz_info_progress_profile", "quiz_info_progress_profile", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 4938L, 70L)));
            case 19:
                // The three height units are spread over suppliers: height_cm here ends at 625 +
                // 29 = 654, height_ft at 655 is MixedValueSupplier case 0, and height_in at 685 is
                // PrelandingStringSupplier case 7.
                return new StringResource("string:height_cm", "height_cm", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 625L, 29L)));
            case 20:
                // The level cards pick up right after case 18, where 4938 + 70 + 1 = 5009, and
                // they run in name order: amateur, newcomer, pro, semipro.
                return new StringResource("string:quiz_levelfit_card_amateur_title", "quiz_levelfit_card_amateur_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5009L, 84L)));
            case 21:
                return new StringResource("string:quiz_levelfit_card_newcomer_title", "quiz_levelfit_card_newcomer_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5094L, 85L)));
            case 22:
                return new StringResource("string:quiz_levelfit_card_pro_title", "quiz_levelfit_card_pro_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5180L, 76L)));
            case 23:
                return new StringResource("string:quiz_levelfit_card_semipro_title", "quiz_levelfit_card_semipro_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5257L, 84L)));
            case 24:
                return new StringResource("string:quiz_next_step_button", "quiz_next_step_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5342L, 57L)));
            case 25:
                // A different entry from login_button_no_reminders, the default of
                // PrelandingStringSupplier; the two are stored at 5400 and 771.
                return new StringResource("string:quiz_notification_button_noreminders", "quiz_notification_button_noreminders", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5400L, 92L)));
            case 26:
                return new StringResource("string:quiz_notification_button_setup", "quiz_notification_button_setup", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5493L, 78L)));
            case 27:
                return new StringResource("string:quiz_notifications_subtitle", "quiz_notifications_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5572L, 71L)));
            case 28:
                // 5644 + 64 + 1 = 5709, so the default branch's entry is the next one stored after
                // case 28.
                return new StringResource("string:quiz_notifications_title", "quiz_notifications_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5644L, 64L)));
            default:
                // Any index not matched above, 29 and up or negative, lands here without error, so
                // a wrong index shows this subtitle instead of failing.
                return new StringResource("string:quiz_personal_plan_graph_goal_subtitle", "quiz_personal_plan_graph_goal_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5709L, 98L)));
        }
    }
}
