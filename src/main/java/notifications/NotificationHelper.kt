package notifications

/** The meal plan day's use case (app.mealplan.usecase's NotificationHelper), as DefinitionFactory3 looks it up (case 21). */
typealias NotificationHelper = app.mealplan.usecase.NotificationHelper
