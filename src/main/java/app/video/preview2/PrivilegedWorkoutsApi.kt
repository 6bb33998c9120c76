package app.video.preview2

import app.model.wrapper.WrapperModel

/** The endpoint a preview workout comes from (privileged/workouts/{id}, VideoPreviewFetcher over Ktor). */
interface PrivilegedWorkoutsApi {
    suspend fun getVideoPreview(workoutId: Int): WrapperModel
}
