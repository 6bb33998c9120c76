package im

/** A plan config entity's section is the stored plan-config section. */
typealias PlanSection = app.planconfig2.ActivityCategory
