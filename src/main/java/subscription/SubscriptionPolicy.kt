package subscription

/** The meal plan's repository (mealplan.api.MealPlanRepository), as the compiled Koin definitions of app.di name it. */
typealias SubscriptionPolicy = mealplansource.SubscriptionPolicy
