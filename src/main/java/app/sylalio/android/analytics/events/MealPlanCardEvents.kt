package app.sylalio.android.analytics.events

import analytics.events.AnalyticsEvent

/** The home feed's meal plan card expanded to show all its meals (app.ui.home.MultiModeCallback). */
object MealPlanExpanded : AnalyticsEvent("mealPlanExpanded")

/** The home feed's meal plan card collapsed again. */
object MealPlanCollapsed : AnalyticsEvent("mealPlanCollapsed")

/** The meal plan card's shopping list link pressed (app.ui.home.ViewModelNavigationAction). */
object ShoppingListPressed : AnalyticsEvent("shoppingListPressed")

/** The home feed's meal plan promotion pressed, before its paywall opens. */
object MealPlanPromotionPressed : AnalyticsEvent("mealPlanPromotionPressed")

/** The home feed's meal plan promotion closed (actions.DispatchAction). */
object MealPlanPromotionClosed : AnalyticsEvent("mealPlanPromotionClosed")
