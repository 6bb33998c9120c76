/*
 * Maps a small integer index to one Compose Multiplatform StringResource, and every entry points
 * into the same packed strings file under composeResources. A caller builds a
 * CommonStringsSupplier with an index and calls invoke(), which switches on that index. Each case
 * builds a StringResource whose id, key and single ResourceItem are literals. Indexes 0 to 28 each
 * select their own key, and any other value falls through to the default key, giving thirty
 * possible results. Nothing is cached or shared between calls; the only state is the final index
 * fixed at construction.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * Implements Kotlin's Function0, so an instance can be handed to Kotlin code wherever a
 * no-argument () -> StringResource is expected. The class holds no resource itself, only the
 * choice of which one to build.
 */
public final class CommonStringsSupplier implements Function0<StringResource> {
    /**
     * Selects the case in invoke(). It is final and set only in the constructor, so it never
     * changes, and every call on one instance yields a resource with the same id, key, path,
     * offset and size.
     */
    public final int index;

    /**
     * Accepts any int without checking it. Values outside 0 to 28, negatives included, are not
     * rejected here; they later resolve to the default branch of invoke().
     */
    public CommonStringsSupplier(final int index) {
        super();
        this.index = index;
    }

    /**
     * Builds a fresh StringResource on each call with new rather than returning a stored one, so
     * two calls give distinct objects that carry equal data. The case labels below fix which key
     * each index gets; moving a key to another label changes what every caller passing that number
     * receives.
     */
    @Override
    public final StringResource invoke() {
        // The cases are not in offset order: index 2 points to offset 101 while index 0 points to
        // 1071. The numbering therefore cannot be used to predict where an entry lies in the
        // packed file.
        switch (index) {
            case 0: {
                // The local key is passed as the second constructor argument, and the first
                // argument is the same text with a string: prefix. When renaming an entry, change
                // both literals together so the id and key stay in step.
                String key = "month_January";
                // Offset and size tell the ResourceItem where this entry sits inside the packed
                // .cvr file; here it covers 41 bytes starting at 1071, that is bytes 1071 through
                // 1111.
                long offset = 1071L;
                long size = 41L;
                // Each StringResource gets exactly one ResourceItem wrapped by SetsKt.setOf, with
                // EmptySet.INSTANCE as its qualifier set. There is therefore a single unqualified
                // variant and no alternative for any locale or other qualifier. The path literal
                // is the same in every case.
                return new StringResource(
                        "string:month_January",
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
                String key = "month_July";
                // The layout can be traced here: month_January ends at 1071 + 41 = 1112 and this
                // entry starts at 1113, so consecutive entries leave one byte between them.
                // Changing one entry's size alone would leave every later offset pointing at the
                // wrong bytes.
                long offset = 1113L;
                long size = 34L;
                return new StringResource(
                        "string:month_July",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Indexes 2 and 13 hold the two creating_plan_google_review_text entries, which sit
            // near the start of the packed file. 101 + 90 = 191, and index 13 begins at 192,
            // following the same one-byte spacing.
            case 2: {
                String key = "creating_plan_google_review_text_2";
                long offset = 101L;
                long size = 90L;
                return new StringResource(
                        "string:creating_plan_google_review_text_2",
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
                // The full month names use different sizes, such as 34 for month_June and 35 for
                // month_March, so each size must be copied exactly. month_June ends at 1148 + 34 =
                // 1182, and month_March starts at 1183.
                String key = "month_June";
                long offset = 1148L;
                long size = 34L;
                return new StringResource(
                        "string:month_June",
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
                String key = "month_March";
                long offset = 1183L;
                long size = 35L;
                return new StringResource(
                        "string:month_March",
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
                String key = "month_May";
                // month_May covers 1219 + 29 = 1248 exclusive, and month_November picks up at
                // 1249.
                long offset = 1219L;
                long size = 29L;
                return new StringResource(
                        "string:month_May",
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
                String key = "month_November";
                long offset = 1249L;
                long size = 42L;
                return new StringResource(
                        "string:month_November",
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
                String key = "month_October";
                // month_October spans 1292 + 41 = 1333 exclusive, and month_September in case 8
                // starts at 1334.
                long offset = 1292L;
                long size = 41L;
                return new StringResource(
                        "string:month_October",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // September is the last full month name here. Its 43 bytes from 1334 end before 1377,
            // and the abbreviated month keys begin at 1378 in case 9.
            case 8: {
                String key = "month_September";
                long offset = 1334L;
                long size = 43L;
                return new StringResource(
                        "string:month_September",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Cases 9 to 21, apart from 13, are the three-letter month keys, and each has size 29.
            // Their offsets step by 30, for example 1378, 1408 and 1438, so another key of the
            // same size would sit 30 bytes after the previous one.
            case 9: {
                String key = "month_apr";
                long offset = 1378L;
                long size = 29L;
                return new StringResource(
                        "string:month_apr",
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
                String key = "month_aug";
                long offset = 1408L;
                long size = 29L;
                return new StringResource(
                        "string:month_aug",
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
                String key = "month_dec";
                long offset = 1438L;
                long size = 29L;
                return new StringResource(
                        "string:month_dec",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 12: {
                String key = "month_feb";
                long offset = 1468L;
                long size = 29L;
                return new StringResource(
                        "string:month_feb",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Index 13 breaks the run of short month keys by returning
            // creating_plan_google_review_text_3 at offset 192. That is far from the 1468 and 1498
            // used by its neighbours, so index order and file order are independent.
            case 13: {
                String key = "creating_plan_google_review_text_3";
                long offset = 192L;
                long size = 90L;
                return new StringResource(
                        "string:creating_plan_google_review_text_3",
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
                String key = "month_jan";
                long offset = 1498L;
                long size = 29L;
                return new StringResource(
                        "string:month_jan",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 15: {
                String key = "month_jul";
                long offset = 1528L;
                long size = 29L;
                return new StringResource(
                        "string:month_jul",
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
                String key = "month_jun";
                long offset = 1558L;
                long size = 29L;
                return new StringResource(
                        "string:month_jun",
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
                String key = "month_mar";
                long offset = 1588L;
                long size = 29L;
                return new StringResource(
                        "string:month_mar",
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
                String key = "month_may";
                long offset = 1618L;
                long size = 29L;
                return new StringResource(
                        "string:month_may",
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
                String key = "month_nov";
                long offset = 1648L;
                long size = 29L;
                return new StringResource(
                        "string:month_nov",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            case 20: {
                String key = "month_oct";
                long offset = 1678L;
                long size = 29L;
                return new StringResource(
                        "string:month_oct",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // month_sep is the last short month key. 1708 + 29 = 1737, and the onboarding keys
            // start at 1738 in case 22.
            case 21: {
                String key = "month_sep";
                long offset = 1708L;
                long size = 29L;
                return new StringResource(
                        "string:month_sep",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Cases 22 to 28 mostly hold onboarding keys, with get_my_plan_button at index 24.
            // Their sizes vary from 50 to 104 bytes.
            case 22: {
                String key = "onboarding_button_no_reminders";
                long offset = 1738L;
                long size = 78L;
                return new StringResource(
                        "string:onboarding_button_no_reminders",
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
                String key = "onboarding_button_setup";
                long offset = 1817L;
                long size = 63L;
                return new StringResource(
                        "string:onboarding_button_setup",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // get_my_plan_button sits early in the file: text_3 ends at 192 + 90 = 282 and this
            // entry starts at 283. It fills the space between the review texts and the
            // graph_segment entries that QuizStringsSupplier reads from 334.
            case 24: {
                String key = "get_my_plan_button";
                long offset = 283L;
                long size = 50L;
                return new StringResource(
                        "string:get_my_plan_button",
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
                String key = "onboarding_page1_body";
                long offset = 1881L;
                long size = 57L;
                return new StringResource(
                        "string:onboarding_page1_body",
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
                String key = "onboarding_turn_on_notifications_title";
                long offset = 1939L;
                long size = 98L;
                return new StringResource(
                        "string:onboarding_turn_on_notifications_title",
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
                String key = "onboarding_turn_on_reminders_description";
                // This is the largest entry in this class, 104 bytes from 2038. 2038 + 104 = 2142,
                // and the reminders title in case 28 starts at 2143.
                long offset = 2038L;
                long size = 104L;
                return new StringResource(
                        "string:onboarding_turn_on_reminders_description",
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
                String key = "onboarding_turn_on_reminders_title";
                // onboarding_turn_on_reminders_title runs from 2143 for 90 bytes, ending before
                // 2233, and the default entry follows at 2234.
                long offset = 2143L;
                long size = 90L;
                return new StringResource(
                        "string:onboarding_turn_on_reminders_title",
                        key,
                        SetsKt.setOf(new ResourceItem(
                                EmptySet.INSTANCE,
                                "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr",
                                offset,
                                size
                        ))
                );
            }
            // Reached for every index other than 0 to 28, including negative values. An
            // out-of-range index therefore yields personal_final_plan_goal instead of throwing, so
            // code that needs to detect a bad index must check it before calling invoke().
            default: {
                String key = "personal_final_plan_goal";
                // This entry spans 2234 + 64 = 2298, and QuizStringsSupplier's first case starts
                // at 2299. Both classes therefore address one continuous layout of the same .cvr
                // file, and offsets must stay consistent across them.
                long offset = 2234L;
                long size = 64L;
                return new StringResource(
                        "string:personal_final_plan_goal",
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
