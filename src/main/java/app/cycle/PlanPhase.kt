package app.cycle

/**
 * A phase of the plan's path (app.onboarding5.ScreenLambda's variant 2): the path's phase row
 * (app.compose.lambdas' phaseRow) takes the cycle's [CyclePhase].
 */
typealias PlanPhase = CyclePhase
