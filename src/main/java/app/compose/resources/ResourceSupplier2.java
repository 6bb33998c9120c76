/*
 * Maps an integer index to one compose resource descriptor. ResourceKeys and DefinitionModuleKeys
 * wrap it in kotlin's lazy, which calls invoke once and keeps the result. The index fixed at
 * construction picks the switch branch: 0 to 12 build a DrawableResource, 13 to 25 a FontResource,
 * and 26 to 28 a StringResource. Every other value falls to the default string, including 29,
 * negatives and anything larger. Each descriptor carries an id with a type prefix and a
 * one-element set holding a single ResourceItem with no qualifiers and a path under the generated
 * composeResources directory.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;

import kotlin.collections.EmptySet;

/**
 * Implements the raw Function0 interface so an instance can go straight to LazyKt.lazy. invoke is
 * declared to return Object, so the concrete resource type depends on the index alone.
 */
public final class ResourceSupplier2 implements Function0 {
    /**
     * Set once in the constructor, this value alone selects the branch in invoke. Two instances
     * with the same index each build a separate object with the same id and path.
     */
    public final int index;

    /**
     * No range check happens here, so an out-of-range index is accepted and later resolves to the
     * default branch.
     */
    public ResourceSupplier2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlin.Lazy key;
        // Each call allocates a fresh descriptor, and caching comes only from the Lazy wrapper
        // around this object. The shown fields give indices 0 to 25 a wrapper, while 26 and above
        // have none here.
        switch (this.index) {
            // Drawable and font items pass -1L for both offset and size, where the string cases
            // pass a byte range, so each such item stands for a whole file. The empty qualifier
            // set means the item applies to any configuration.
            case 0:
                return new DrawableResource("drawable:um_app_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_app_icon.xml", -1L, -1L)));
            case 1:
                return new DrawableResource("drawable:um_checkbox_off", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_checkbox_off.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:um_checkbox_on", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_checkbox_on.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:um_indicator_shape", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_indicator_shape.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:um_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_logo.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:um_review_stars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_review_stars.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:um_selector_off", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_selector_off.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:um_selector_on", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/um_selector_on.xml", -1L, -1L)));
            // Cases 8 to 10 form a numbered series of three drawables, each with its own .xml
            // file.
            case 8:
                return new DrawableResource("drawable:featured_in_first", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/featured_in_first.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:featured_in_second", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/featured_in_second.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:featured_in_third", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/featured_in_third.xml", -1L, -1L)));
            // Case 11 is the only drawable that points at a .webp file; every other drawable
            // points at an .xml file.
            case 11:
                return new DrawableResource("drawable:gain_weight_graph", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/gain_weight_graph.webp", -1L, -1L)));
            // Case 12 is the last drawable and the only one with the ha_ prefix; index 13 begins
            // the fonts.
            case 12:
                return new DrawableResource("drawable:ha_checkbox_off", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/drawable/ha_checkbox_off.xml", -1L, -1L)));
            // Cases 13 to 25 point at .otf files. Unlike StringResource, FontResource takes only
            // the id and the item set, with no separate key.
            case 13:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:ibm_plex_sans_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/ibm_plex_sans_bold.otf", -1L, -1L)));
            case 14:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:macpawfixel_semibold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/macpawfixel_semibold.otf", -1L, -1L)));
            case 15:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:pppangram_sans_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/pppangram_sans_bold.otf", -1L, -1L)));
            case 16:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:pppangram_sans_semibold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/pppangram_sans_semibold.otf", -1L, -1L)));
            case 17:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:ibm_plex_sans_medium", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/ibm_plex_sans_medium.otf", -1L, -1L)));
            case 18:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:ibm_plex_sans_semibold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/ibm_plex_sans_semibold.otf", -1L, -1L)));
            case 19:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:ibm_plex_sans_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/ibm_plex_sans_text.otf", -1L, -1L)));
            case 20:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:inter_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/inter_bold.otf", -1L, -1L)));
            case 21:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:inter_regular", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/inter_regular.otf", -1L, -1L)));
            case 22:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:inter_semibold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/inter_semibold.otf", -1L, -1L)));
            case 23:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:macpawfixel_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/macpawfixel_bold.otf", -1L, -1L)));
            case 24:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:macpawfixel_medium", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/macpawfixel_medium.otf", -1L, -1L)));
            case 25:
                key = DefinitionModuleKeys.keyC13;
                return new FontResource("font:macpawfixel_regular", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/font/macpawfixel_regular.otf", -1L, -1L)));
            // String cases take an extra argument, the bare key without the string: prefix. All
            // four point into the same strings.commonMain.cvr file, each at its own byte offset
            // and length; case 26 reads 90 bytes starting at offset 10.
            case 26:
                key = DependencyKeys.typedKey26;
                return new StringResource("string:creating_plan_google_review_text_1", "creating_plan_google_review_text_1", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 10L, 90L)));
            // Worked ranges: 5808 + 85 = 5893, one byte before case 28's offset of 5894. Likewise
            // 5894 + 104 = 5998, one byte before the default's offset of 5999.
            case 27:
                key = DependencyKeys.typedKey26;
                return new StringResource("string:quiz_personal_plan_graph_subtitle", "quiz_personal_plan_graph_subtitle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5808L, 85L)));
            case 28:
                key = DependencyKeys.typedKey26;
                return new StringResource("string:quiz_personal_plan_graph_tag_goal_weight", "quiz_personal_plan_graph_tag_goal_weight", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5894L, 104L)));
            // The default covers index 29 and any index not listed, so a wrong index returns this
            // title string instead of throwing.
            default:
                key = DependencyKeys.typedKey26;
                return new StringResource("string:quiz_personal_plan_graph_title", "quiz_personal_plan_graph_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 5999L, 78L)));
        }
    }
}
