package ps

/** The plan category the phase selector shows, as its restart lambda names it: plan.PlanCategory. */
typealias PlanCategory = plan.PlanCategory
