package plans

/** The plan screen's tabs (app.mealplan.ScreenContentLambda's kind 4 draws one per entry): the top bar's tabs.Tab. */
typealias PlanTab = tabs.Tab
