package feed

import app.workout.diagram.ProgressSummary
import app.workout5.ActiveRest
import app.workout5.Workout
import ok.MealTime

/** The day's active rest (app.ui.home.HomeContentComposable draws it as cards.StatusCard). */
data class StatusCardItem(val status: ActiveRest) : HomeFeedItem {
    override val id: String get() = status.id
}

/** A feed place that shows nothing (a card still loading). */
data class PlaceholderItem(override val id: String) : HomeFeedItem

/** A workout of the plan (planui.PlanEntryCard). */
data class PlanEntryItem(val plan: Workout) : HomeFeedItem {
    override val id: String get() = plan.id
}

/** The cycle's 4Q widget (common.QuarterCycleCard). */
data class QuarterCycleItem(val cycle: ProgressSummary) : HomeFeedItem {
    override val id: String get() = "plan_quality_points_widget"
}

/** The card that asks to update the cycle (common.CycleUpdateCard). */
object CycleUpdateItem : HomeFeedItem {
    override val id: String get() = "cycle_update"
}

/** The day's meal plan (homecards.MealPlanCard). */
data class MealPlanItem(val mealPlan: HomeMealPlan) : HomeFeedItem {
    override val id: String get() = "meal_plan"
}

/** The meal plan's promotion (homecards.PromotionCard). */
object PromotionItem : HomeFeedItem {
    override val id: String get() = "meal_plan_promotion"
}

/** The card that asks to finish the meal plan's quiz (homecards.RatingCard). */
object RatingItem : HomeFeedItem {
    override val id: String get() = "complete_meal_plan_quiz"
}

/** The weekly plan's update card (cards.SetupCard). */
object SetupItem : HomeFeedItem {
    override val id: String get() = "weekly_plan"
}

/**
 * A day of the meal plan as the feed's card shows it: its day and title, its nutrients (calories in kcal, the
 * macros in grams) and its meals.
 */
data class HomeMealPlan(
    val day: String,
    val title: String,
    val calories: Float,
    val protein: Float,
    val carbs: Float,
    val fat: Float,
    val meals: List<HomeMeal>,
)

/** A meal of [HomeMealPlan]: when it is eaten and its recipe. */
data class HomeMeal(val mealTime: MealTime, val recipe: HomeRecipe)

/** A meal's recipe: its id, name, calories and picture. */
data class HomeRecipe(val id: String, val name: String, val calories: Float, val imageUrl: String)
