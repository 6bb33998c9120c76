/*
 * Converts between the app's VideoEntity model and stored workout play data. Reads go through the
 * play-info DAO and map each stored segment back to a TimeCodeEntity. Writes are handed to
 * ReplaceTimeCodesLambda, which casts the two DAO fields to their concrete implementations.
 */
package app.workout3

import androidx.room.RoomDatabase
import app.video.model.TimeCodeEntity
import app.video.model.TimeCodeInputType
import app.video.model.VideoEntity
import app.workout.play.TimeCodeType
import playinfo.SettingsSource

class WorkoutPlayInfoRepository(
    val database: RoomDatabase,
    val timeCodeDao: SearchIndex,
    val workoutPlayInfoDao: SearchQueryBuilder
) : SettingsSource, app.token2.SettingsSource {

    /**
     * Time codes keep the order in which the query returned them. A missing workout propagates the
     * DAO's IllegalStateException to the caller.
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

    /** Replaces the stored play info and time codes of [video]'s workout (app.flow.replay.WorkoutRepository's sync). */
    suspend fun replaceVideo(video: VideoEntity) = ReplaceTimeCodesLambda(video, this).invoke()
}
