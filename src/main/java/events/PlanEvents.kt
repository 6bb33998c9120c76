package events

import analytics.events.AnalyticsEvent

/** The plan's cycle start date moved to a later day. */
class CycleStartDateMovedForward private constructor() : AnalyticsEvent("cycleStartDateMovedForward") {
    companion object {
        @JvmField
        val INSTANCE = CycleStartDateMovedForward()
    }
}

/** The plan's cycle start date moved to an earlier (or the same) day. */
class CycleStartDateMovedBack private constructor() : AnalyticsEvent("cycleStartDateMovedBack") {
    companion object {
        @JvmField
        val INSTANCE = CycleStartDateMovedBack()
    }
}

/** A workout card pressed on the plan; its parameters say whether the workout is done. */
class WorkoutCardPressed private constructor() : AnalyticsEvent("workoutCardPressed") {
    companion object {
        @JvmField
        val INSTANCE = WorkoutCardPressed()
    }
}

/** The plan header's percentage card pressed; its parameters carry the point type's quality. */
class PercentageCardPressed private constructor() : AnalyticsEvent("percentageCardPressed") {
    companion object {
        @JvmField
        val INSTANCE = PercentageCardPressed()
    }
}

/** The plan's Q4 details button pressed (it opens the Q4 onboarding at its details page). */
class Q4DetailsPressed private constructor() : AnalyticsEvent("q4DetailsPressed") {
    companion object {
        @JvmField
        val INSTANCE = Q4DetailsPressed()
    }
}
