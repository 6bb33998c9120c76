package properties

import app.analytics.events.ScreenOrientation

/**
 * Fills a player event's properties (the map first, the event second, as shared.trackEvent hands
 * them): the workout's id, name and type as the other player events send them
 * (app.workout.OrientationWorkoutEventMapper), the screen's [orientation], and whether the music is
 * on ([musicOn]).
 */
class OrientationEventProperties(
    private val workoutId: String,
    private val workoutName: String,
    private val workoutType: String,
    private val orientation: ScreenOrientation,
    private val musicOn: Boolean,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["workoutId"] = workoutId
        map["workoutType"] = workoutType
        map["workoutName"] = workoutName
        map["orientation"] = orientation.value
        map["musicOn"] = musicOn
    }
}
