package eventparams

import android.content.Context
import model.BuggedFitnessPlan
import utils.isPermissionGranted

/**
 * Fills a screen event's parameters with the screen the onboarding started from ([source]); kind
 * names the screen that sends it (2 training frequency, 3 selected workouts, 4 activity level,
 * 5 important days, 6 summary).
 */
class SourceParams(
    private val source: String,
    private val kind: Int,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["source"] = source
    }
}

/**
 * Fills a screen event's value: kind 4 whether the permission asked for is granted ([value] the
 * context), kind 5 the prior plan answer ([value] a BuggedFitnessPlan).
 */
class ValueParams(
    private val kind: Int,
    private val value: Any?,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        when (kind) {
            4 -> map["granted"] = isPermissionGranted(value as Context)
            5 -> map["value"] = (value as BuggedFitnessPlan).name.lowercase()
        }
    }
}
