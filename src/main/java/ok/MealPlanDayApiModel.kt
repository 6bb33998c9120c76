package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import mealplan.MealStyleApiModel

/**
 * One day of the meal plan as the API sends it; all six elements are required.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = MealPlanDayApiModelSerializer::class)
class MealPlanDayApiModel {
    val mealStyle: MealStyleApiModel
    val meals: List<MealApiModel>
    val calories: Float
    val macronutrients: MacronutrientsApiModel
    val date: String
    val description: String

    // Called by the serializer with the bits of the elements it has read.
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        mealStyle: MealStyleApiModel?,
        meals: List<*>?,
        calories: Float,
        macronutrients: MacronutrientsApiModel?,
        date: String?,
        description: String?,
    ) {
        if (63 != (seen and 63)) {
            throwMissingFieldException(seen, 63, MealPlanDayApiModelSerializer.descriptor)
        }
        this.mealStyle = mealStyle!!
        this.meals = meals as List<MealApiModel>
        this.calories = calories
        this.macronutrients = macronutrients!!
        this.date = date!!
        this.description = description!!
    }

    companion object {
        val childSerializers: Array<KSerializer<*>> =
            arrayOf(MealStyleApiModel.serializer(), ListSerializer(MealApiModelSerializer))
    }
}
