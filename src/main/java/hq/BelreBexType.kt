package hq

/** The registration's plan type is the fitness plan type. */
typealias BelreBexType = fitness.FitnessPlanType
