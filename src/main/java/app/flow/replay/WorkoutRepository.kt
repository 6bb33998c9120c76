/*
 * Fetches a workout's play info from a remote client and stores it locally, then reads it back as
 * a WorkoutPlayInfo whose time codes carry end times. syncWorkout maps each fetched time code type
 * onto its stored input type, wraps the result in a VideoEntity and replaces the stored video
 * inside a transaction. loadWorkout reads the stored video and derives each time code's end from
 * the start of the next one. Both methods cast the constructor dependencies to FeatureRepository
 * and SettingsRepository at each call.
 */
package app.flow.replay

import androidx.room.withTransaction
import app.video.model.TimeCodeEntity
import app.video.model.TimeCodeInputType
import app.video.model.VideoEntity
import playinfo.TimeCodeTypeEnum
import hooks.Hook
import hu.CacheStore
import hu.FeatureRepository
import hu.RemoteSource
import hu.SettingsRepository
import timecode.toTimeCodeType
import workout.TimeCode
import workout.WorkoutPlayInfo

class WorkoutRepository(
  private val remote: CacheStore,
  private val local: RemoteSource
) : Hook {

  override suspend fun syncWorkout(workoutId: String) {
    val playInfo = (remote as FeatureRepository).client.fetchPlayInfo(workoutId)
    // A null time code list from the fetch is stored as an empty list, so the video is still
    // saved.
    val timeCodes = playInfo.timeCodes?.map { timeCode ->
      TimeCodeEntity(
        timeCode.name,
        when (timeCode.type) {
          TimeCodeTypeEnum.Preview -> TimeCodeInputType.Preview
          TimeCodeTypeEnum.Exercise -> TimeCodeInputType.Exercise
          TimeCodeTypeEnum.Rest -> TimeCodeInputType.Rest
          TimeCodeTypeEnum.Unknown -> TimeCodeInputType.Unknown
        },
        timeCode.timePointInMilliseconds
      )
    }

    val video = VideoEntity(
      playInfo.durationInMilliseconds,
      playInfo.id,
      timeCodes ?: emptyList(),
      playInfo.videoUrl
    )
    val repository = (local as SettingsRepository).playInfoRepository
    // Running replaceVideo inside a Room transaction makes its database writes commit or roll back
    // as one unit.
    repository.database.withTransaction {
      repository.replaceVideo(video)
    }
  }

  override suspend fun loadWorkout(workoutId: String): WorkoutPlayInfo {
    val video = (local as SettingsRepository).playInfoRepository.getWorkoutPlayInfo(workoutId)
      val duration = video.timeInMillis
    // Each time code ends just before the next one starts; the last one ends with the video.
    val timeCodes =
      video.timeCodes.mapIndexed { index: Int, inputTimeCode: TimeCodeEntity ->
        val endTimePointInMillis =
          if (index < video.timeCodes.size - 1) {
            // Example: starts at 0, 30000 and 45000 with a duration of 60000 give ends of 29999,
            // 44999 and 60000.
            video.timeCodes[index + 1].timePointInMillis - 1
          } else {
            duration
          }
        // The end point is passed before the start point here.
        TimeCode(
          inputTimeCode.name,
          inputTimeCode.type.toTimeCodeType(),
          endTimePointInMillis,
          inputTimeCode.timePointInMillis
        )
      }

    return WorkoutPlayInfo(duration, video.id, timeCodes, video.videoUrl)
  }
}
