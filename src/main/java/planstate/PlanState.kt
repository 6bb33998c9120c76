package planstate

/** The home's plan state (app.home.HomeViewModel's planStateFlow): Initial until a plan is known. */
enum class PlanState { Initial, Ready }
