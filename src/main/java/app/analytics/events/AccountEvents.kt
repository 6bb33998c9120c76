package app.analytics.events

import analytics.events.AnalyticsEvent

/** The user logged out from the profile (app.profile.tracking.ErrorReportingTaskAlt). */
class LoggedOutEvent private constructor() : AnalyticsEvent("loggedOut") {
    companion object {
        @JvmField
        val instance = LoggedOutEvent()
    }
}

/** The user's account deleted from the profile (app.profile.tracking.ErrorReportingTask). */
class AccountDeletedEvent private constructor() : AnalyticsEvent("accountDeleted") {
    companion object {
        @JvmField
        val instance = AccountDeletedEvent()
    }
}
