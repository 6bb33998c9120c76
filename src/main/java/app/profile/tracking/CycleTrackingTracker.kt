/*
 * Fills analytics properties for cycle-setting changes. Each branch pairs the previous value read
 * from the settings object with the new integer. Kind 0 writes the average cycle duration, and
 * every other kind writes the average periods duration.
 */
package app.profile.tracking

import app.analytics.events.AveragePeriodsDurationChanged
import app.analytics.events.LevelSelectedEvent
import app.cycle.CycleTrackingSettings

// 客户端上报：周期追踪设置变更（周期/经期平均时长），写入埋点字段。
class CycleTrackingTracker(
    private val cycleTrackingSettings: CycleTrackingSettings,
    private val newValue: Int,
    private val kind: Int,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        if (kind == 0) {
            // The cast only checks the event type; a different event throws ClassCastException
            // before any key is written.
            val e = event as LevelSelectedEvent
            props["averageCycleDurationOld"] = cycleTrackingSettings.cycleDurationDays
            props["averageCycleDurationNew"] = newValue
        } else {
            val e = event as AveragePeriodsDurationChanged
            props["averagePeriodsDurationOld"] = cycleTrackingSettings.periodsDurationDays
            props["averagePeriodsDurationNew"] = newValue
        }
    }
}
