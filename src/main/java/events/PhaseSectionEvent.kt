package events

/**
 * An event whose source parameter's key is its own [app.analytics.events.BaseSourcedEvent.sourceKey]: the
 * meal plan's open shopping list press, which app.sylalio.setup.DispatchLambda2's case 21 sends from the
 * current phase (app.mealplan2.PlanActionClick).
 */
typealias PhaseSectionEvent = app.analytics.events.BaseSourcedEvent
