/*
 * Resolves an integer index into one of thirty StringResource entries, all living in the same
 * packed composeResources .cvr file as those of CommonStringsSupplier. invoke() switches on the
 * index fixed at construction and returns a newly built StringResource. Its id, key and single
 * unqualified ResourceItem are literals in each case. Indexes 0 to 28 each name a distinct key,
 * and any other int lands on the default case. Its offsets continue where CommonStringsSupplier's
 * default entry ends, so the two classes together describe one byte layout of that file.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * As a Kotlin Function0, an instance can be passed where a () -> StringResource is required. The
 * same instance can be invoked many times and always returns data for the same key.
 */
public final class QuizStringsSupplier implements Function0<StringResource> {
    /**
     * Chosen by the caller and never reassigned. There is no bounds check, so the only effect of a
     * value outside 0 to 28 is the fallback in the default branch.
     */
    public final int index;

    /**
     * Stores the index as given; no resource is created until invoke() runs.
     */
    public QuizStringsSupplier(final int index) {
        super();
        this.index = index;
    }

    /**
     * Allocates a new StringResource and a new one-element ResourceItem set on every call. Callers
     * that compare by identity see different objects each time, while the id, key, path, offset
     * and size match.
     */
    @Override
    public final StringResource invoke() {
        // Case labels are the contract with callers: renumbering or reordering them changes which
        // key an existing index produces. The labels do not follow file order, since index 5
        // points to offset 334 while index 4 points to 2491.
        switch (index) {
            case 0: {
                // The phase_ keys at indexes 0 to 3 occupy a contiguous run. 2299 + 50 = 2349 and
                // index 1 begins at 2350, keeping the one-byte spacing seen throughout the file.
                String key = "phase_early_luteal";
                // 2299 is one past CommonStringsSupplier's default entry, which covers 2234 + 64 =
                // 2298. Inserting or resizing an entry there would require moving these offsets
                // too.
                long offset = 2299L;
                long size = 50L;
                // The first argument is the key with a string: prefix and the second is the bare
                // key. Both are literals, so a rename must update them and the local key together.
                return new StringResource(
                        "string:phase_early_luteal",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 1: {
                String key = "phase_follicular";
                long offset = 2350L;
                long size = 48L;
                return new StringResource(
                        "string:phase_follicular",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 2: {
                String key = "phase_late_luteal";
                long offset = 2399L;
                long size = 49L;
                return new StringResource(
                        "string:phase_late_luteal",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 3: {
                String key = "phase_periods";
                // phase_periods ends at 2449 + 41 = 2490, and picker_cm at index 4 begins at 2491,
                // so the phase and picker blocks are adjacent.
                long offset = 2449L;
                long size = 41L;
                return new StringResource(
                        "string:phase_periods",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 4: {
                // The picker_ unit keys at indexes 4, 6, 7 and 8 are all 29 bytes and sit 30
                // apart: 2491, 2521, 2551 and 2581.
                String key = "picker_cm";
                long offset = 2491L;
                long size = 29L;
                // Every case builds its ResourceItem with EmptySet.INSTANCE as the qualifier set
                // and the same .cvr path. Each resource therefore has one unqualified variant, and
                // there is no qualified alternative to choose between.
                return new StringResource(
                        "string:picker_cm",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 5: {
                // Index 5 interrupts the picker_ run with graph_segment_four_no_cycle at offset
                // 334, from the early part of the file. 334 + 71 = 405, and
                // graph_segment_one_no_cycle at index 16 starts at 406.
                String key = "graph_segment_four_no_cycle";
                long offset = 334L;
                long size = 71L;
                return new StringResource(
                        "string:graph_segment_four_no_cycle",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 6: {
                String key = "picker_in";
                // picker_in at index 6 resumes the picker run at 2521, which is 2491 + 29 + 1,
                // even though the graph entry at index 5 sits between them in the switch.
                long offset = 2521L;
                long size = 29L;
                return new StringResource(
                        "string:picker_in",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 7: {
                String key = "picker_kg";
                long offset = 2551L;
                long size = 29L;
                return new StringResource(
                        "string:picker_kg",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 8: {
                String key = "picker_lb";
                long offset = 2581L;
                long size = 29L;
                return new StringResource(
                        "string:picker_lb",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 9: {
                String key = "plan_generation_title";
                // plan_generation_title spans 2611 + 57 = 2668, and the BMI chart keys follow at
                // 2669.
                long offset = 2611L;
                long size = 57L;
                return new StringResource(
                        "string:plan_generation_title",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 10: {
                String key = "profile_bmi_chart_obese";
                // The BMI chart keys at indexes 10 and 11 start at 2669 and 2733, since 2669 + 63
                // = 2732.
                long offset = 2669L;
                long size = 63L;
                return new StringResource(
                        "string:profile_bmi_chart_obese",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 11: {
                String key = "profile_bmi_chart_underweight";
                long offset = 2733L;
                // This 77-byte size differs from the 63 of profile_bmi_chart_obese. 2733 + 77 =
                // 2810, and push_notification_subtitle begins at 2811.
                long size = 77L;
                return new StringResource(
                        "string:profile_bmi_chart_underweight",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Indexes 12 to 14 are the push_notification keys, laid out consecutively at 2811,
            // 2882 and 2945 with sizes 70, 62 and 63.
            case 12: {
                String key = "push_notification_subtitle";
                long offset = 2811L;
                long size = 70L;
                return new StringResource(
                        "string:push_notification_subtitle",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 13: {
                String key = "push_notification_time";
                long offset = 2882L;
                long size = 62L;
                return new StringResource(
                        "string:push_notification_time",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 14: {
                String key = "push_notification_title";
                // push_notification_title ends before 2945 + 63 = 3008, and quiz_button_continue
                // at index 15 starts at 3009.
                long offset = 2945L;
                long size = 63L;
                return new StringResource(
                        "string:push_notification_title",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // quiz_button_continue and quiz_continue_button at index 17 are separate keys with the
            // same 56-byte size but different offsets, 3009 and 3066. Since 3009 + 56 = 3065, each
            // covers its own bytes, and each case must keep its own key and offset.
            case 15: {
                String key = "quiz_button_continue";
                long offset = 3009L;
                long size = 56L;
                return new StringResource(
                        "string:quiz_button_continue",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 16: {
                String key = "graph_segment_one_no_cycle";
                // graph_segment_one_no_cycle covers bytes 406 through 475, just before
                // graph_segment_three_no_cycle at 477 in case 27.
                long offset = 406L;
                long size = 70L;
                return new StringResource(
                        "string:graph_segment_one_no_cycle",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 17: {
                String key = "quiz_continue_button";
                long offset = 3066L;
                long size = 56L;
                return new StringResource(
                        "string:quiz_continue_button",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 18: {
                String key = "quiz_creating";
                // quiz_creating follows quiz_continue_button: 3066 + 56 = 3122, and this entry
                // starts at 3123.
                long offset = 3123L;
                long size = 41L;
                return new StringResource(
                        "string:quiz_creating",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 19: {
                String key = "quiz_final_week";
                // quiz_final_week runs to 3165 + 43 = 3208, directly before the review keys at
                // 3209.
                long offset = 3165L;
                long size = 43L;
                return new StringResource(
                        "string:quiz_final_week",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // The four quiz_google_reviews keys at indexes 20 to 23 each take 57 bytes and start
            // 58 apart, at 3209, 3267, 3325 and 3383. The step of 58 is the size plus the one
            // spacing byte.
            case 20: {
                String key = "quiz_google_reviews_1";
                long offset = 3209L;
                long size = 57L;
                return new StringResource(
                        "string:quiz_google_reviews_1",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 21: {
                String key = "quiz_google_reviews_2";
                long offset = 3267L;
                long size = 57L;
                return new StringResource(
                        "string:quiz_google_reviews_2",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 22: {
                String key = "quiz_google_reviews_3";
                long offset = 3325L;
                long size = 57L;
                return new StringResource(
                        "string:quiz_google_reviews_3",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 23: {
                String key = "quiz_google_reviews_4";
                long offset = 3383L;
                long size = 57L;
                return new StringResource(
                        "string:quiz_google_reviews_4",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Indexes 24 to 28, except 27, hold quiz_halfway keys, as does the default.
            // quiz_halfway_additional covers 3441 through 3503, and the 3_times card starts at
            // 3505.
            case 24: {
                String key = "quiz_halfway_additional";
                long offset = 3441L;
                long size = 63L;
                return new StringResource(
                        "string:quiz_halfway_additional",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 25: {
                String key = "quiz_halfway_card_3_times";
                // quiz_halfway_card_3_times covers 3505 + 69 = 3574 exclusive, and the fitlevel
                // card in case 26 starts at 3575.
                long offset = 3505L;
                long size = 69L;
                return new StringResource(
                        "string:quiz_halfway_card_3_times",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 26: {
                String key = "quiz_halfway_card_fitlevel";
                long offset = 3575L;
                long size = 70L;
                return new StringResource(
                        "string:quiz_halfway_card_fitlevel",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 27: {
                String key = "graph_segment_three_no_cycle";
                // graph_segment_three_no_cycle returns to the early region of the file. 477 + 76 =
                // 553, well below the 3575 of index 26 and the 3646 of index 28.
                long offset = 477L;
                long size = 76L;
                return new StringResource(
                        "string:graph_segment_three_no_cycle",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 28: {
                String key = "quiz_halfway_card_goal";
                // Index 28 jumps back up to 3646 after index 27's early offset. It continues the
                // halfway cards from where the fitlevel card ends, at 3575 + 70 = 3645.
                long offset = 3646L;
                long size = 62L;
                return new StringResource(
                        "string:quiz_halfway_card_goal",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Any index outside 0 to 28, negative or large, selects quiz_halfway_card_placework
            // without signalling an error, so a mistyped index looks like a valid result. Validate
            // the index before constructing the supplier if that matters.
            default: {
                String key = "quiz_halfway_card_placework";
                // This entry follows quiz_halfway_card_goal, which ends at 3646 + 62 = 3708. It
                // reaches 3709 + 71 = 3780, the highest end offset in either class.
                long offset = 3709L;
                long size = 71L;
                return new StringResource(
                        "string:quiz_halfway_card_placework",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
        }
    }
}
