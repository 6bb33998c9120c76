/*
 * Holds optional meal style, meals-per-day and restrictions settings; the generated equality still
 * compares all three fields.
 */
package hq

import meal.MealStyle
import meal.MealsPerDay

data class RegistrationMealSetting(
    val mealStyle: MealStyle?,
    val mealsPerDay: MealsPerDay?,
    val restrictions: List<*>?
) {
    // Hashed and printed in the order mealStyle, restrictions, mealsPerDay
    override fun hashCode(): Int {
        var result = mealStyle?.hashCode() ?: 0
        result = result * 31 + (restrictions?.hashCode() ?: 0)
        // Example: mealStyle hash 1, restrictions null and mealsPerDay hash 2 give (1*31+0)*31+2 =
        // 963. All three null gives 0.
        result = result * 31 + (mealsPerDay?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RegistrationMealSetting(mealStyle=$mealStyle, restrictions=$restrictions, mealsPerDay=$mealsPerDay)"
}
