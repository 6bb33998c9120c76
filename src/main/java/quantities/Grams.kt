package quantities

/** An amount in grams, as the home feed's meal plan card converts its macros (units.UnitSystemConverter). */
typealias Grams = weights.MetricWeight
