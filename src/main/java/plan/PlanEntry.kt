package plan

/** One of the user's plans, as the paywall's and the dashboard's filters read its type: [app.model3.PlanItem]. */
typealias PlanEntry = app.model3.PlanItem
