package app.analytics.events

import analytics.events.AnalyticsEvent

/**
 * A report sent from the today tab's or the current phase's insight; its "source" and
 * "reportText" are put by app.home.ReportDialogFunction.
 */
class ReportSendEvent : AnalyticsEvent("reportSend")
