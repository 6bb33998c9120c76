/*
 * Holds one decoded nutrition item with ten fields. Their bits in seenFields follow the
 * constructor's parameter order, from name as bit 0 to fat as bit 9. The constructor first checks
 * the required mask and then copies each value, substituting a default only for unit.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NutritionItemModel {
    @NotNull
    public static final NutritionCompanion Companion = new NutritionCompanion();
    /**
     * Slots use the same positions as the bits: only unit (2) and category (5) need enum
     * serializers, and the other slots are null.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, UnitEnum.Companion.serializer(), null, null, ProductCategoryEnum.Companion.serializer(), null, null, null, null};
    public final Integer calories;
    public final ProductCategoryEnum category;
    public final String name;
    public final UnitEnum unit;
    public final boolean organic;
    public final double protein;
    public final int sortOrder;
    public final QuantityModel nutrition;
    public final String brand;
    public final double fat;

    public NutritionItemModel(int seenFields, String name, String brand, UnitEnum unit, Integer calories, QuantityModel nutrition, ProductCategoryEnum category, boolean organic, double protein, int sortOrder, double fat) {
        // Fails unless every required field bit is set.
        if (1019 != (seenFields & 1019)) {
            // 1019 is binary 1111111011, so every field except unit (bit 2) is required. For
            // example, 1017 lacks brand and fails.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1019, NutritionCategoryModel.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.brand = brand;
        // An absent unit becomes UnitEnum.Unknown: seenFields 1019 gives Unknown, while 1023 keeps
        // the passed unit.
        if ((seenFields & 4) == 0) {
            this.unit = UnitEnum.Unknown;
        } else {
            this.unit = unit;
        }

        this.calories = calories;
        this.nutrition = nutrition;
        this.category = category;
        this.organic = organic;
        this.protein = protein;
        this.sortOrder = sortOrder;
        this.fat = fat;
    }
}
