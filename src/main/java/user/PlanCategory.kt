package user

/** The kind of plan a user follows: a plan by the menstrual cycle, a weekly plan, or none shown. */
enum class PlanCategory {
    RegularCycle,
    Weekly,
    Hidden,
}
