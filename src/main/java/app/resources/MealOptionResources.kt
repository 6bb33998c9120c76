package app.resources

import app.profile.model.DietaryRestriction
import app.sylalio.android.R
import common.mealPreferenceTitleRes
import common.mealsPerDayTitleRes
import meal.MealStyle
import meal.MealsPerDay
import shared.titleRes

/*
 * The titles, subtitles and icons of the meal plan settings' option rows
 * (app.sylalio.lambda.LazyItemContent): titles as the profile hub and the settings screens show them.
 */

fun getMealPreferenceTitle(style: MealStyle): Int = mealPreferenceTitleRes(style)

/** The meal preference's icon; none for a style the app can't name. */
fun getIconResOrNull(style: MealStyle): Int? = if (style == MealStyle.Unknown) null else R.drawable.ic_meal_preference

fun getMealQuantityTitle(mealsPerDay: MealsPerDay): Int = mealsPerDayTitleRes(mealsPerDay)

/** The meals a count stands for. */
fun getQuantityLabelRes(mealsPerDay: MealsPerDay): Int = when (mealsPerDay) {
    MealsPerDay.Three -> R.string.meals_three_label
    MealsPerDay.Four -> R.string.meals_four_label
    MealsPerDay.Five -> R.string.meals_five_label
    MealsPerDay.Unknown -> R.string.unknown_type
}

fun getDietaryRestrictionTitle(restriction: DietaryRestriction): Int = restriction.titleRes()

fun getIconRes(restriction: DietaryRestriction): Int = R.drawable.ic_restrictions

/** What a restriction leaves in the plan's recipes. */
fun getRestrictionSubtitleRes(restriction: DietaryRestriction): Int = when (restriction) {
    DietaryRestriction.None -> R.string.mealplan_restriction_none_subtitle
    DietaryRestriction.LactoseFree -> R.string.mealplan_restriction_lactose_subtitle
    DietaryRestriction.GlutenFree -> R.string.mealplan_restriction_gluten_subtitle
    DietaryRestriction.Unknown -> R.string.unknown_type
}
