package app.home2

/** The cycle's quality points widget as DashboardViewModel holds it (null until it arrives). */
typealias PlanQualityForDifferentDensitiesEntities = app.workout.diagram.PlanQualityPointsWidget

/** One day's info of the plan, as DashboardViewModel's todayInfoState lists them. */
typealias PlanDayContent = app.serial.content.TodayInfo

/** The consultations banner's inputs, combined by DashboardViewModel once each has emitted. */
data class AllStates(
    val isLoading: Boolean,
    val isRegisteredForProgram: Boolean,
    val seenOneToOneChatOnboarding: Boolean,
    val unreadIntercomCount: Int,
)
