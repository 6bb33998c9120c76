package app.plan.state

/**
 * State of the fitness plan: ok, missing data, missing, or unknown.
 */
abstract class BelreBexState
