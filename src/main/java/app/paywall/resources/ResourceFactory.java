/*
 * Builds Compose resource descriptors on demand: invoke() reads the selector fixed at construction
 * and returns a new StringResource or DrawableResource for it. Selectors 0–13 give string entries
 * that each point at a byte slice of one shared strings .cvr file. Selectors 14–28, and every
 * other value, give drawable entries that point at whole image or XML files in the quiz module's
 * generated resources. Instances are Function0 suppliers, so wrapping one in kotlin.lazy, as
 * ResourceRegistry does, runs invoke once and caches the descriptor. Calling invoke directly
 * builds a fresh object each time.
 */
package app.paywall.resources;

import kotlin.Lazy;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import quiz.QuizResourceRegistry;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;

// references to resources
public final class ResourceFactory implements Function0 {

    /**
     * Picks the resource that invoke() returns. It is final and set once, so a given instance
     * always yields the same resource. Values 0–28 hit explicit cases, and anything else,
     * including negatives, falls to the default drawable.
     */
    public final int selector;

    /**
     * Accepts any int without a range check, so an out-of-range selector is not rejected here and
     * instead maps to the default branch in invoke().
     */
    public ResourceFactory(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case labels are not in numeric order, which does not matter for a switch. Each label
        // matches one value and every branch returns, so no case falls through into the next.
        switch (this.selector) {
            case 10:
                // Each string entry forms its id as "string:" plus the key. Its empty qualifier
                // set makes it apply under any locale or configuration. It locates the text as a
                // byte slice of the shared .cvr file, here 39 bytes starting at offset 382, so
                // bytes 382–420.
                return new StringResource("string:paywall_and_key", "paywall_and_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 382L, 39L)));
            case 11:
                return new StringResource("string:paywall_builder_legal_info_key", "paywall_builder_legal_info_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 422L, 74L)));
            case 12:
                return new StringResource("string:paywall_builder_subscription_text_key", "paywall_builder_subscription_text_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 497L, 89L)));
            case 13:
                return new StringResource("string:paywall_discount_off_key", "paywall_discount_off_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 587L, 60L)));
            case 0:
                // Offsets do not follow selector order. Selector 0 reads 135 bytes at offset 2561,
                // after the slices used by selectors 10–13, which together span offsets 382 to
                // 646.
                return new StringResource("string:trial_paywall_step_2_remind", "trial_paywall_step_2_remind", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2561L, 135L)));
            case 1:
                return new StringResource("string:trial_paywall_step_3_charged", "trial_paywall_step_3_charged", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2697L, 116L)));
            case 2:
                return new StringResource("string:trial_paywall_title_how_trial_works", "trial_paywall_title_how_trial_works", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2814L, 79L)));
            case 3:
                return new StringResource("string:trial_paywall_unlock_point_1", "trial_paywall_unlock_point_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2894L, 108L)));
            case 4:
                return new StringResource("string:trial_paywall_unlock_point_2", "trial_paywall_unlock_point_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3003L, 96L)));
            case 5:
                // Selector 5 jumps back to offset 193, below the case-10 slice. If an entry in the
                // .cvr file moves or changes length, the matching offset and length pair here must
                // be updated, or the key will read the wrong bytes.
                return new StringResource("string:duration_year_plural_key", "duration_year_plural_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 193L, 60L)));
            case 6:
                return new StringResource("string:trial_paywall_unlock_point_3", "trial_paywall_unlock_point_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3100L, 80L)));
            case 7:
                return new StringResource("string:trial_paywall_unlock_title", "trial_paywall_unlock_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3181L, 62L)));
            case 8:
                return new StringResource("string:lifetime_duration_key", "lifetime_duration_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 254L, 53L)));
            case 9:
                return new StringResource("string:lifetime_payment_duration_key", "lifetime_payment_duration_key", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 308L, 73L)));
            case 14: {
                // reading the field makes sure the quiz registry class is initialized
                Lazy quizRegistry = QuizResourceRegistry.entry;
                // Drawable entries take no separate key argument: the id alone, "drawable:" plus
                // the file stem, identifies them, and the path points into the quiz module's
                // generated resources. Offset and size of -1 mean the whole file is used rather
                // than a slice.
                return new DrawableResource("drawable:bmi_background", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/bmi_background.webp", -1L, -1L)));
            }
            case 15: {
                // Every drawable branch repeats the registry read, so the initialization side
                // effect happens no matter which drawable is requested first.
                Lazy quizRegistry = QuizResourceRegistry.entry;
                // The descriptor type is the same for .xml and .webp files; only the path and id
                // differ between branches.
                return new DrawableResource("drawable:ha_checkbox_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_checkbox_on.xml", -1L, -1L)));
            }
            case 16: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_1.webp", -1L, -1L)));
            }
            case 17: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_2.webp", -1L, -1L)));
            }
            case 18: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_3.webp", -1L, -1L)));
            }
            case 19: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_4", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_4.webp", -1L, -1L)));
            }
            case 20: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_5", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_5.webp", -1L, -1L)));
            }
            case 21: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_6", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_6.webp", -1L, -1L)));
            }
            case 22: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_grid_img_7", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_7.webp", -1L, -1L)));
            }
            case 23: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_indicator_shape", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_indicator_shape.xml", -1L, -1L)));
            }
            case 24: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_light_checkbox_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_checkbox_off.xml", -1L, -1L)));
            }
            case 25: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:bmi_light_bg", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/bmi_light_bg.webp", -1L, -1L)));
            }
            case 26: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_light_checkbox_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_checkbox_on.xml", -1L, -1L)));
            }
            case 27: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_light_selector_off", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_selector_off.xml", -1L, -1L)));
            }
            case 28: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResource("drawable:ha_light_selector_on", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_selector_on.xml", -1L, -1L)));
            }
            default: {
                Lazy quizRegistry = QuizResourceRegistry.entry;
                // Reached by any selector outside 0–28, for example 29 or -1. A wrong selector
                // therefore produces this drawable instead of throwing an exception.
                return new DrawableResource("drawable:ha_prelanding_graph_gain", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_prelanding_graph_gain.webp", -1L, -1L)));
            }
        }
    }
}
