/*
 * Fills an analytics property map for body-metric changes. Kind 0 writes the old and new target
 * weight, kind 1 the old and new current weight, and any other kind the old and new height. Each
 * branch first casts the event, so a mismatched event throws ClassCastException before any key is
 * written.
 */
package app.profile.tracking

import app.analytics.events.CurrentWeightChanged
import app.analytics.events.HeightChanged
import app.analytics.events.TargetWeightChangedEvent
import extensions.toKilograms as toTrackedWeight
import units.StoredWeight as MeasureValue
import profile.api.Profile

// 客户端上报：身体指标变更，写入埋点字段。
class BodyMetricsTracker(
    private val newValue: Float,
    private val kind: Int,
    private val oldValue: Any?,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        if (kind == 0) {
            val e = event as TargetWeightChangedEvent
            props["targetWeightOld"] = oldValue
            // The new weight is wrapped as a stored weight and converted through the imported
            // toKilograms alias, while the old value is written exactly as passed in.
            props["targetWeightNew"] = MeasureValue(newValue).toTrackedWeight().value
        } else if (kind == 1) {
            val e = event as CurrentWeightChanged
            props["currentWeightOld"] = oldValue
            props["currentWeightNew"] = MeasureValue(newValue).toTrackedWeight().value
        } else {
            // In the height branch oldValue must be a Profile, so this cast also throws on a
            // mismatch before anything is written.
            val profile = oldValue as Profile
            val e = event as HeightChanged
            // A profile with no stored height records the string "unknown", so this key may hold a
            // number or a string, and the new height is written unconverted.
            props["heightOld"] = profile.personalDetailsPreferences.height ?: "unknown"
            props["heightNew"] = newValue
        }
    }
}
