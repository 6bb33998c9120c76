package app.paywall.resources;

import core.KeyValueRef;
import items.DrawableResourceItem;
import items.ResourceFileRef;
import items.StringResourceItem;
import quiz.QuizResourceRegistry;
import refs.ResourceDirectory;
import refs.ResourceRefFactory;

import kotlin.jvm.functions.Function0;

// references to resources
public final class ResourceFactory implements Function0 {

    /**
     * Chooses which resource invoke() builds. It is fixed at construction, so one instance always
     * yields the same kind of item.
     */
    public final int selector;

    public ResourceFactory(int i) {
        this.selector = i;
    }

    /**
     * Builds a new item on every call. Selectors 0-13 give string items, 14-28 give quiz
     * drawables, and any other value, including negatives, falls to the default drawable.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 10:
                // The two longs locate the entry inside the shared strings file. Neighbouring
                // entries sit back to back: 382 + 39 = 421, and the next entry starts at 422, one
                // past that end.
                return new StringResourceItem("string:paywall_and_key", "paywall_and_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 382L, 39L)));
            case 11:
                // 422 + 74 = 496, so case 12 starts at 497. Changing one length without shifting
                // the starts that follow would break this chain.
                return new StringResourceItem("string:paywall_builder_legal_info_key", "paywall_builder_legal_info_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 422L, 74L)));
            case 12:
                return new StringResourceItem("string:paywall_builder_subscription_text_key", "paywall_builder_subscription_text_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 497L, 89L)));
            case 13:
                return new StringResourceItem("string:paywall_discount_off_key", "paywall_discount_off_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 587L, 60L)));
            case 0:
                // Cases 0-4 and 6-7 form a second block, 2561..3242, in the same file. For
                // example, 2561 + 135 = 2696, so case 1 starts at 2697.
                return new StringResourceItem("string:trial_paywall_step_2_remind", "trial_paywall_step_2_remind", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2561L, 135L)));
            case 1:
                return new StringResourceItem("string:trial_paywall_step_3_charged", "trial_paywall_step_3_charged", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2697L, 116L)));
            case 2:
                return new StringResourceItem("string:trial_paywall_title_how_trial_works", "trial_paywall_title_how_trial_works", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2814L, 79L)));
            case 3:
                return new StringResourceItem("string:trial_paywall_unlock_point_1", "trial_paywall_unlock_point_1", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 2894L, 108L)));
            case 4:
                return new StringResourceItem("string:trial_paywall_unlock_point_2", "trial_paywall_unlock_point_2", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3003L, 96L)));
            case 5:
                // Cases 5, 8 and 9 fill 193..380 in the same file. That range ends just before
                // case 10 at 382.
                return new StringResourceItem("string:duration_year_plural_key", "duration_year_plural_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 193L, 60L)));
            case 6:
                return new StringResourceItem("string:trial_paywall_unlock_point_3", "trial_paywall_unlock_point_3", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3100L, 80L)));
            case 7:
                return new StringResourceItem("string:trial_paywall_unlock_title", "trial_paywall_unlock_title", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 3181L, 62L)));
            case 8:
                return new StringResourceItem("string:lifetime_duration_key", "lifetime_duration_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 254L, 53L)));
            case 9:
                return new StringResourceItem("string:lifetime_payment_duration_key", "lifetime_payment_duration_key", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amopaywallbuilder.sharedpaywall.generated.resources/values/strings.commonMain.cvr", 308L, 73L)));
            // Every drawable case reads this static field first. Java initializes
            // QuizResourceRegistry on that first read, so the quiz side is set up before the item
            // is built. The local itself is never used.
            case 14: {
                // reading the field makes sure the quiz registry class is initialized
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                // Drawables pass -1 for both longs rather than a byte range inside a shared file.
                // Each one names its own file under the quiz drawable directory.
                return new DrawableResourceItem("drawable:bmi_background", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/bmi_background.webp", -1L, -1L)));
            }
            case 15: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_checkbox_on", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_checkbox_on.xml", -1L, -1L)));
            }
            case 16: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_1", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_1.webp", -1L, -1L)));
            }
            case 17: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_2", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_2.webp", -1L, -1L)));
            }
            case 18: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_3", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_3.webp", -1L, -1L)));
            }
            case 19: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_4", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_4.webp", -1L, -1L)));
            }
            case 20: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_5", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_5.webp", -1L, -1L)));
            }
            case 21: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_6", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_6.webp", -1L, -1L)));
            }
            case 22: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_grid_img_7", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_grid_img_7.webp", -1L, -1L)));
            }
            case 23: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_indicator_shape", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_indicator_shape.xml", -1L, -1L)));
            }
            case 24: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_light_checkbox_off", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_checkbox_off.xml", -1L, -1L)));
            }
            case 25: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:bmi_light_bg", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/bmi_light_bg.webp", -1L, -1L)));
            }
            case 26: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_light_checkbox_on", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_checkbox_on.xml", -1L, -1L)));
            }
            case 27: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_light_selector_off", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_selector_off.xml", -1L, -1L)));
            }
            case 28: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_light_selector_on", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_light_selector_on.xml", -1L, -1L)));
            }
            // This case catches every selector not listed above, so a mistyped selector quietly
            // returns this drawable instead of failing.
            default: {
                KeyValueRef quizRegistry = QuizResourceRegistry.entry;
                return new DrawableResourceItem("drawable:ha_prelanding_graph_gain", ResourceRefFactory.wrap(new ResourceFileRef(ResourceDirectory.DEFAULT, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_prelanding_graph_gain.webp", -1L, -1L)));
            }
        }
    }
}
