package app.workout3

import androidx.room.RoomDatabase
import app.video.model.TimeCodeEntity
import app.video.model.TimeCodeInputType
import app.video.model.VideoEntity
import app.workout.play.TimeCodeType
import playinfo.SettingsSource

class WorkoutPlayInfoRepository(
    private val database: RoomDatabase,
    val timeCodeDao: SearchIndex,
    val workoutPlayInfoDao: SearchQueryBuilder
) : SettingsSource {

    /**
     * Reads the play info with its time codes and maps it back to the input model.
     */
    override suspend fun getWorkoutPlayInfo(workoutId: String) = workoutPlayInfoDao.getWorkoutPlayInfo(workoutId).let { workoutPlay ->
        VideoEntity(
            id = workoutPlay.workout.id,
            timeInMillis = workoutPlay.workout.durationInMillis,
            timeCodes = workoutPlay.timeCodes.map { time ->
                TimeCodeEntity(
                    name = time.name,
                    timePointInMillis = time.duration,
                    type = when (time.type) {
                        // This mapping must mirror the one in ReplaceTimeCodesLambda so a round
                        // trip keeps each type.
                        TimeCodeType.Unknown -> TimeCodeInputType.Unknown
                        TimeCodeType.Preview -> TimeCodeInputType.Preview
                        TimeCodeType.Exercise -> TimeCodeInputType.Exercise
                        TimeCodeType.Rest -> TimeCodeInputType.Rest
                    }
                )
            },
            videoUrl = workoutPlay.workout.videoUrl
        )
    }
}
