package category

/**
 * The kind of plan a user's settings are reported for (app.profile.tracking.LoadAndReportPlan, the one place
 * that names it): a home user's plan is reported by its focus workout types and fitness level, any other by
 * its goal, plan type and cycle and period lengths, so [HOME] is the user on the weekly plan, which is not
 * laid out over the cycle ([user.PlanCategory.Weekly]), and [CYCLE] the user whose plan follows the cycle
 * (or is not shown).
 */
enum class UserCategory {
    HOME,
    CYCLE,
    ;

    companion object {
        /** The category of a user on [planCategory]. */
        fun of(planCategory: user.PlanCategory): UserCategory = if (planCategory == user.PlanCategory.Weekly) HOME else CYCLE
    }
}
