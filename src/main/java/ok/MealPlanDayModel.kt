package ok

import kotlinx.datetime.LocalDate as w_2
import meal.MealStyle as BodyArea

/**
 * Float equality in this data class is exact, so rounding changes equals.
 */
data class MealPlanDayModel(
    val mealStyle: BodyArea,
    val meals: List<Any>,
    val mainMealName: String?,
    val date: w_2,
    val description: String?,
    val calories: Float,
    val carbs: Float,
    val fats: Float,
    val proteins: Float,
) {
    /** The day's identity, its date: what the day's card hands its expand click. */
    val id: w_2 get() = date
}
