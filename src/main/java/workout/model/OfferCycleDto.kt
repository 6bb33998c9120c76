package workout.model

/**
 * Plan category of an offer as stored in Room (plan_category text).
 */
enum class OfferCycleDto { RegularCycle, Weekly, Hidden }
