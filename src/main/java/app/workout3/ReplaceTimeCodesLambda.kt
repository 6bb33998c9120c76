/*
 * Replaces a workout's stored playback data in three steps. It deletes the workout's existing
 * time-code rows, then inserts a play-info row built from the video's id, duration and URL, then
 * inserts one segment row per time code. Each step is its own performSuspending call with a write
 * transaction, so the three steps are not grouped into one transaction here. The concrete DAO
 * implementations are reached by casting the repository's DAO fields. Those casts throw
 * ClassCastException if other implementations are supplied.
 */
package app.workout3

import app.video.model.TimeCodeInputType
import app.video.model.VideoEntity
import app.workout.play.TimeCodeType
import app.workout.play.RoomWorkoutPlayInfoEntity as WorkoutPlayInfoEntity
import app.workout.play.WorkoutPlaySegment
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending
import sqlaction.SimpleSqlStatement

class ReplaceTimeCodesLambda(
    private val workout: VideoEntity,
    private val repository: WorkoutPlayInfoRepository
) {
    suspend fun invoke() {
        val timeCodeDaoImpl = repository.timeCodeDao as TimeCodeDaoImpl
        val workoutId = workout.id
        // Old time codes are removed first, because the later insert only appends rows. Without
        // this step, a re-sync would leave the previous segments beside the new ones.
        val sqLiteStatement = SimpleSqlStatement("DELETE FROM workout_time_code WHERE workout_id=?", workoutId, 12)
        performSuspending(timeCodeDaoImpl.database, false, true, sqLiteStatement)
        val workoutPlayInfoDaoImpl = repository.workoutPlayInfoDao as WorkoutPlayInfoDaoImpl
        val workoutPlayInfoEntity = WorkoutPlayInfoEntity(workout.id, workout.timeInMillis, workout.videoUrl)
        performSuspending(workoutPlayInfoDaoImpl.database, false, true) { c: SQLiteConnection -> workoutPlayInfoDaoImpl.converter.insert(c, workoutPlayInfoEntity) }
        val timeCodes = workout.timeCodes
        val list = ArrayList<WorkoutPlaySegment>(timeCodes.size)
        for (timeCode in timeCodes) {
            val workoutId2 = workoutId
            val name = timeCode.name
            // Each input type maps to the stored enum constant of the same name. The when is
            // exhaustive, so adding a new input type stops compilation until it is mapped.
            val type = when (timeCode.type) {
                TimeCodeInputType.Unknown -> TimeCodeType.Unknown
                TimeCodeInputType.Preview -> TimeCodeType.Preview
                TimeCodeInputType.Exercise -> TimeCodeType.Exercise
                TimeCodeInputType.Rest -> TimeCodeType.Rest
            }
            // Every segment carries this workout's id, which is what populateTimeCodes later
            // matches on to load them back.
            list.add(WorkoutPlaySegment(0L, workoutId2, type, name, timeCode.timePointInMillis))
        }
        performSuspending(timeCodeDaoImpl.database, false, true) { c: SQLiteConnection -> timeCodeDaoImpl.insertionAdapter.insert(c, list) }
    }
}
