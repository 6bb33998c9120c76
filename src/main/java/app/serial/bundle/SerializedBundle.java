/*
 * A serializable bundle of a meal style header, a list of restriction items and a meals-per-day
 * trailer, with one child serializer per field.
 */
package app.serial.bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import org.jetbrains.annotations.NotNull;
import mealplan.MealPlanRestrictionsApiModel;
import mealplan.MealStyleApiModel;
import mealplan.MealsPerDayApiModel;

@Serializable
public final class SerializedBundle {
    @NotNull
    public static final CompanionSerializers Companion = new CompanionSerializers();
    public final MealStyleApiModel header;
    public final List items;
    public final MealsPerDayApiModel trailer;
    /**
     * The order is fixed as header, items, trailer; the middle entry wraps the restrictions
     * serializer in an ArrayListSerializer.
     */
    public static final KSerializer[] childSerializers;

    static {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = MealStyleApiModel.Companion.serializer();
        serializers[1] = new ArrayListSerializer(MealPlanRestrictionsApiModel.Companion.serializer());
        serializers[2] = MealsPerDayApiModel.Companion.serializer();
        childSerializers = serializers;
    }

    /**
     * Bits 0, 1 and 2 of seen mark the three fields; a seen of 5 gives 5 & 7 = 5, so the
     * missing-field exception is raised with the MealSettingsSerializer descriptor.
     */
    public SerializedBundle(int seen, MealStyleApiModel header, List items, MealsPerDayApiModel trailer) {
        // all three fields are required
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, MealSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = header;
        this.items = items;
        this.trailer = trailer;
    }

    /**
     * Direct construction skips the seen check and takes the values as given.
     */
    public SerializedBundle(MealStyleApiModel header, ArrayList items, MealsPerDayApiModel trailer) {
        this.header = header;
        this.items = items;
        this.trailer = trailer;
    }

   
}
