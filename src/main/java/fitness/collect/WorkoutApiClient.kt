/*
 * Calls two workout endpoints through the given HttpClient, using relative paths that contain the
 * workout id: a GET that fetches a workout's play info and a v2 POST that completes it. Each
 * request sets a JSON content type, and each response is decoded into its API model. Both
 * functions suspend, so they must be called from a coroutine.
 */
package fitness.collect

import completion.CompleteWorkoutApiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import playinfo.WorkoutPlayInfoApiModel

class WorkoutApiClient(
    val httpClient: HttpClient
): CollectListener {

    suspend fun fetchPlayInfo(workoutId: String): WorkoutPlayInfoApiModel {
        val response = httpClient.get(urlString = "/api/v1/fitness-plan/workout/$workoutId") {
            contentType(ContentType.Application.Json)
            // re-applies the builder's current body
            setBody(body)
        }
        return response.body<WorkoutPlayInfoApiModel>()
    }

    suspend fun completeWorkout(workoutId: String): CompleteWorkoutApiModel {
        val response = httpClient.post(urlString = "/api/v2/fitness-plan/workout/$workoutId/complete") {
            contentType(ContentType.Application.Json)
            // re-applies the builder's current body
            setBody(body)
        }
        return response.body<CompleteWorkoutApiModel>()
    }
}
