/*
 * Loads one workout's video preview over HTTP with Ktor.
 */
package app.video.preview2

import app.model.wrapper.WrapperModel as VideoPreviewApiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class VideoPreviewFetcher(val httpClient: HttpClient) : VideoPreviewRepository {
    /**
     * The path is relative, so the client must supply the host; body() deserializes the response.
     */
    override suspend fun getVideoPreview(workoutId: Int): VideoPreviewApiModel =
        httpClient.get("/api/v1/privileged/workouts/$workoutId").body()
}
