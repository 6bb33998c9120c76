package plan

/**
 * A section of the plan's header selector (app.screen.ComposeLambda's kind 4: the fitness plan's and the meal
 * plan's, the meal plan's with its own edge): the plan kinds, [app.model3.PlanType].
 */
typealias PlanSection = app.model3.PlanType
