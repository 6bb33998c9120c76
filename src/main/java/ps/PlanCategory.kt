package ps

/** The plan the user follows, under the name the phase path's restart lambdas give it (the phase row's [plan.PlanCategory]). */
typealias PlanCategory = plan.PlanCategory
