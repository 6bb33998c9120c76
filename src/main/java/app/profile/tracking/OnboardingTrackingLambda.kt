package app.profile.tracking

import app.analytics.events.SettingsGroup

/**
 * The profile's kind of the grab-bag app.analytics2.OnboardingTrackingLambda, which stays out of
 * the build: kind 7, the settings group pressed ([target]) as the event's "type".
 */
class OnboardingTrackingLambda(
    private val caseIndex: Int,
    private val target: Any,
) : Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        props["type"] = (target as SettingsGroup).value
    }
}
