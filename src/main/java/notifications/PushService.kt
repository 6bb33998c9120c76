package notifications

/** The meal plan day's subscription (app.mealplan.usecase's PushService), as app.di's CompositionContext looks it up (case 28). */
typealias PushService = app.mealplan.usecase.PushService
