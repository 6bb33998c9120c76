package app.registration.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import mealplan.MealPlanRestrictionsApiModel
import mealplan.MealStyleApiModel
import mealplan.MealsPerDayApiModel

/**
 * Meal settings sent with a registration: the meal style, the dietary restrictions and the number
 * of meals a day; each may be unknown. RegistrationMealSettingsSerializer reads and writes it.
 */
@Serializable(with = RegistrationMealSettingsSerializer::class)
class RegistrationMealSettingsApiModel(
    val mealStyle: MealStyleApiModel?,
    val restrictions: List<MealPlanRestrictionsApiModel>?,
    val mealTimesPerDay: MealsPerDayApiModel?,
) {
    /** Used by the serializer; seen is the mask of the elements read. */
    constructor(seen: Int, mealStyle: MealStyleApiModel?, restrictions: List<MealPlanRestrictionsApiModel>?, mealTimesPerDay: MealsPerDayApiModel?) :
        this(mealStyle, restrictions, mealTimesPerDay)

    companion object {
        /** Index i is element i's serializer. */
        val serializers: Array<KSerializer<*>> = arrayOf(
            MealStyleApiModel.serializer(),
            ListSerializer(MealPlanRestrictionsApiModel.serializer()),
            MealsPerDayApiModel.serializer(),
        )
    }
}
