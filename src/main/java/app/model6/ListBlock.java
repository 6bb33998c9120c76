/*
 * Deserialized block of a MealStyleApiModel header, a list of restriction entries and a
 * MealsPerDayApiModel footer. All three are required, and the constructor stores them after the
 * mask check.
 */
package app.model6;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import mealplan.MealPlanRestrictionsApiModel;
import mealplan.MealStyleApiModel;
import mealplan.MealsPerDayApiModel;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ListBlock {
    @NotNull
    public static final ListBlockCompanion Companion = new ListBlockCompanion();
    /**
     * Entries are read through an ArrayListSerializer of the MealPlanRestrictionsApiModel
     * serializer, so each list element is decoded by that element serializer.
     */
    public static final KSerializer[] childSerializers = {MealStyleApiModel.Companion.serializer(), new ArrayListSerializer(MealPlanRestrictionsApiModel.Companion.serializer()), MealsPerDayApiModel.Companion.serializer()};
    public final MealStyleApiModel header;
    public final List entries;
    public final MealsPerDayApiModel footer;

    public ListBlock(int i, MealStyleApiModel header, List entries, MealsPerDayApiModel footer) {
        // The mask must have bits 1, 2 and 4 set. Masks 7 and 15 pass, while 6 throws with the
        // RegistrationMealSettingsApiModelSerializer descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, RegistrationMealSettingsApiModelSerializer.INSTANCE.getDescriptor());
            // This line is unreachable because the call above always throws.
            throw null;
        }
        this.header = header;
        this.entries = entries;
        this.footer = footer;
    }
}
