package app.planconfig

import at.PlanConfigApi
import bm.Analytics
import fitness.events.EventListener
import d9.toWorkout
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
        // Only the first emitted plan config is used; the call suspends until one is available.
        val planConfig = planConfigRepository.getPlanConfig().first()
        val videoPreview = remote.fetchVideoPreview(wrapperId)
        val body = videoPreview.wrapperBody
        return VideoPreviewModel(
            workout = toWorkout(videoPreview.wrapperId, planConfig),
            playData = WorkoutPlayInfo(
                id = body.id,
                durationInMillis = body.duration,
                timeCodes = body.timeCodes
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { timeCodeItems ->
                        val timeCodes = timeCodeItems.windowed(size = 2, step = 1, partialWindows = false) {
                            TimeCode(
                                name = it[0].name,
                                type = it[0].type.toTimeCodeType(),
                                durationInMillis = it[1].start - 1,
                                startInMillis = it[0].start,
                            )
                        }.toMutableList<TimeCode>()
                        // The final item has no successor, so it takes the whole body duration as
                        // its duration; a single item produces only this entry.
                        val lastElement = timeCodeItems.last().let {
                            TimeCode(
                                name = it.name,
                                type = it.type.toTimeCodeType(),
                                durationInMillis = body.duration,
                                startInMillis = it.start,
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
