/*
 * Returns NutritionCategoryModel.INSTANCE, the serializer behind NutritionItemModel's Companion
 * field.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NutritionCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NutritionCategoryModel.INSTANCE;
    }
}
