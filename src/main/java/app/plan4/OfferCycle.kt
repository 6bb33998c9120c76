package app.plan4

/**
 * Which offer plan an offer belongs to.
 */
enum class OfferCycle { RegularCycle, Weekly, Hidden }
