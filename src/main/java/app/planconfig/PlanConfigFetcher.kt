/*
 * Builds a video preview for one wrapper id from the current plan configuration and remotely
 * fetched video data. fetchPlan takes the first emitted configuration and then fetches the
 * preview. It maps the wrapper id to a workout and turns the body's time code points into start
 * and end ranges.
 */
package app.planconfig

import at.PlanConfigApi
import planconfig.PlanConfigRepository as Analytics
import fitness.events.EventListener
import workoutmapping.toWorkout
import kotlinx.coroutines.flow.first
import n20.toTimeCodeType
import workout.TimeCode
import workout.WorkoutPlayInfo
import app.model.wrapper.VideoPreviewModel

public class PlanConfigFetcher(
    private val remote: EventListener,
    private val planConfigRepository: Analytics,
) : PlanConfigApi {

    public override suspend fun fetchPlan(wrapperId: Int): VideoPreviewModel {
        // Suspends until the flow emits once, and throws NoSuchElementException if the flow
        // completes without a value.
        val planConfig = planConfigRepository.observePlanConfig().first()
        val videoPreview = remote.fetchVideoPreview(wrapperId)
        val body = videoPreview.wrapperBody
        return VideoPreviewModel(
            workout = videoPreview.wrapperId.toWorkout(planConfig),
            workoutPlayInfo = WorkoutPlayInfo(
                id = body.id,
                durationInMillis = body.durationInMilliseconds,
                timeCodes = body.timeCodes
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { timeCodeItems ->
                        val timeCodes = timeCodeItems.windowed(size = 2, step = 1, partialWindows = false) {
                            // Each adjacent pair of points yields a range that ends one
                            // millisecond before the next point. For points 0, 5000 and 9000, this
                            // gives 0–4999 and 5000–8999.
                            TimeCode(
                                name = it[0].name,
                                type = it[0].type.toTimeCodeType(),
                                end = it[1].timePointInMilliseconds - 1,
                                start = it[0].timePointInMilliseconds,
                            )
                        }.toMutableList<TimeCode>()
                        // The last point has no successor, so its range runs to the video
                        // duration. With a 12000 ms video, the example above adds 9000–12000. Null
                        // or empty time codes skip this block and become an empty list.
                        val lastElement = timeCodeItems.last().let {
                            TimeCode(
                                name = it.name,
                                type = it.type.toTimeCodeType(),
                                end = body.durationInMilliseconds,
                                start = it.timePointInMilliseconds,
                            )
                        }
                        timeCodes.add(lastElement)
                        timeCodes
                    }
                    .orEmpty(),
                videoUrl = body.videoUrl,
            ),
        )
    }
}
