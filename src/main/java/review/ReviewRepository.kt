package review

/**
 * Store of the in-app review state: the launch, quiz and completed-workout counts that time the
 * rate-us prompt. The rate-review use cases hold one.
 */
interface ReviewRepository {
    suspend fun getLaunchKeyForReview(): Int

    suspend fun getQuizKeyForReview(): Int

    suspend fun getWorkoutCompleteKeyForReview(): Int

    suspend fun setLaunchKeyForReview(key: Int)

    suspend fun setQuizKeyForReview(key: Int)

    suspend fun setWorkoutCompleteKeyForReview(key: Int)
}
