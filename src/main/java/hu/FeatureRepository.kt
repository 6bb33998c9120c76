package hu

import fitness.collect.CollectListener
import fitness.collect.WorkoutApiClient
import s3.InboxEvent

/**
 * Remote source of workout play info, loaded through [workoutPlayInfoApi].
 */
class FeatureRepository(
    private val workoutPlayInfoApi: CollectListener,
) : CacheStore {
    /** The play info API (fitness-plan/workout/{id}) that app.flow.replay.WorkoutRepository's sync fetches through. */
    val client: WorkoutApiClient get() = workoutPlayInfoApi as WorkoutApiClient

    /**
     * Fetches play info of the given type and converts the response's data into an InboxEvent.
     */
    suspend fun fetchWorkoutPlayInfo(type: String) = InboxEvent.from((workoutPlayInfoApi as WorkoutApiClient).fetchPlayInfo(type))
}
