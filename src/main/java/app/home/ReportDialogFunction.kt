/*
 * Fills an analytics event's parameter map with the report text and a source label: source 0 gives
 * "today", and any other value gives "currentPhase".
 */
package app.home

import app.analytics.events.ReportSendEvent

internal class ReportDialogFunction(private val source: Int, private val reportText: String) : Function2<MutableMap<String, String>, ReportSendEvent, Unit> {
    override fun invoke(p1: MutableMap<String, String>, p2: ReportSendEvent) {
        p1["source"] = if (source == 0) "today" else "currentPhase"
        p1["reportText"] = reportText
    }
}
