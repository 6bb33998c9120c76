package plan

/** The plan's pending update. */
typealias PlanModel = UpdatePlanModel
