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
    /**
     * Fetches play info of the given type and converts the response's data into an InboxEvent.
     */
    suspend fun fetchWorkoutPlayInfo(type: String) = InboxEvent.from((workoutPlayInfoApi as WorkoutApiClient).fetchPlayInfo(type))
}
