package app.mealplan

/** The backend's Intercom data (intercomsource.MealPlanRemoteSource), as app.di's FactoryDispatcher names it. */
typealias MealPlanRemoteSource = intercomsource.MealPlanRemoteSource
