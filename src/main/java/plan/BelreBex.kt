package plan

/**
 * The fitness plan of a plan page as its workout list reads it (app.onboarding2.LazyColumnContent): the quality
 * points diagram, with today's workout and the finished ones (its `workouts`, app.onboarding2.workouts).
 */
typealias BelreBex = app.response.QualityPointsDiagram
