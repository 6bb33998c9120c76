package workout

/** A workout type of the plan, by its key (the profile's update model holds the types as keys). */
typealias PlanItem = String
