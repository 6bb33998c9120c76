package planconfig

/** The section of the plan config an entry belongs to. */
enum class ConfigSection { BelreBexType, Goal, WorkoutType }

/** One entry of the plan config (a plan type, goal or workout type) as ReplacePlanConfigsAction stores it. */
data class PlanConfigDraft(
    val section: ConfigSection,
    val analyticName: String,
    val name: String,
    val description: String?,
    val type: String,
)
