package notifications

/** The meal plan's use case (app.mealplan.usecase's ReminderScheduler), as app.di's CompositionContext looks it up (case 1). */
typealias ReminderScheduler = app.mealplan.usecase.ReminderScheduler
