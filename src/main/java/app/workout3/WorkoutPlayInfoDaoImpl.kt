/*
 * Reads a workout's play info together with its time-code segments, and exposes the insert adapter
 * that ReplaceTimeCodesLambda uses for writes. getWorkoutPlayInfo loads the single play-info row,
 * seeds a map keyed by its id, and passes that map to populateTimeCodes. populateTimeCodes fills
 * each list with the workout_time_code rows whose workout_id matches a key. Stored type strings
 * are turned back into TimeCodeType by the companion's toTimeCodeType.
 */
package app.workout3

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.sylalio.database.RoomAppDatabase_Impl
import app.workout.play.TimeCodeType
import app.workout.play.WorkoutPlaySegment
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.workout.play.RoomWorkoutPlayInfoEntity
import app.workout.play.WorkoutPlayData
import continuation.RoomEntityInsertAdapter
import metadata.ColumnMetadata as RangeSpec

class WorkoutPlayInfoDaoImpl(
    database: RoomAppDatabase_Impl
) : SearchQueryBuilder {
    val database: RoomDatabase
    val converter: RoomEntityInsertAdapter
    init {
        this.database = database
        this.converter = RoomEntityInsertAdapter(22)
    }

    companion object {
        private val rangeSpec: RangeSpec

        /**
         * Stored strings must match the enum constant names exactly. Any other value, including
         * one that differs only in case, throws IllegalArgumentException and aborts the whole
         * read.
         */
        fun toTimeCodeType(role: String): TimeCodeType {
            return when (role) {
                "Unknown" -> TimeCodeType.Unknown
                "Preview" -> TimeCodeType.Preview
                "Exercise" -> TimeCodeType.Exercise
                "Rest" -> TimeCodeType.Rest
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $role")
            }
        }
        init {
            rangeSpec = RangeSpec(
                17,
                0
            )
        }
    }

    override suspend fun getWorkoutPlayInfo(workoutId: String): WorkoutPlayData =
        performSuspending(database, true, true) { connection ->
            val statement = connection.prepare("SELECT * FROM `workout_play_info` WHERE `id` = ?")
            try {
                statement.bindText(1, workoutId)
                // A missing workout is reported as an exception rather than null, because the
                // return type is non-null.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type WorkoutPlayData.")
                }
                val workout = RoomWorkoutPlayInfoEntity(
                    id = statement.getText(getColumnIndexOrThrow(statement, "id")),
                    durationInMillis = statement.getLong(getColumnIndexOrThrow(statement, "durationInMillis")),
                    videoUrl = statement.getText(getColumnIndexOrThrow(statement, "videoUrl"))
                )
                val timeCodes = ArrayMap<String, MutableList<WorkoutPlaySegment>>()
                // Seeding the key with an empty list lets getValue below succeed when the workout
                // has no time-code rows, giving an empty segment list.
                timeCodes[workout.id] = ArrayList()
                populateTimeCodes(connection, timeCodes)
                WorkoutPlayData(workout, timeCodes.getValue(workout.id))
            } finally {
                statement.close()
            }
        }

    /**
     * Precondition: every key must already map to a list. Rows whose workout_id is not a key are
     * ignored. Segments are appended rather than replaced, so calling this twice on the same map
     * duplicates them.
     */
    fun populateTimeCodes(connection: SQLiteConnection, map: ArrayMap<String, MutableList<WorkoutPlaySegment>>) {
        if (map.isEmpty()) {
            return  // nothing to do
        } else if (map.size > 999) {
            // fetch in chunks to stay under the SQLite variable limit
            recursiveFetchArrayMap(map, true) { chunk ->
                populateTimeCodes(connection, chunk)
                Unit
            }
            return  // early return
        }
        val stringBuilder = StringBuilder("SELECT `id`,`workout_id`,`type`,`name`,`time_point_in_milliseconds` FROM `workout_time_code` WHERE `workout_id` IN (")
        // Adds one placeholder per key, so three keys give IN (?,?,?). The keys are then bound in
        // iteration order, starting at index 1.
        appendPlaceholders(stringBuilder, map.size)
        stringBuilder.append(")")
        val compiled = connection.prepare(stringBuilder.toString())
        val keys = map.keys
        var argIndex = 1
        for (uid in keys) {
            compiled.bindText(argIndex, uid)
            argIndex++
        }
        try {
            val index = getColumnIndex(compiled, "workout_id")
            // If the result has no workout_id column, nothing is added and every list stays as it
            // was seeded. The statement is still closed by the finally block.
            if (index == -1) {
                return  // early return
            }
            while (compiled.step()) {
                val list = map[compiled.getText(index)]
                if (list != null) {
                    // Positional reads depend on the SELECT's column order: id, workout_id, type,
                    // name, time_point_in_milliseconds. The last of these becomes the segment's
                    // duration.
                    val workoutPlaySegmentEntity = WorkoutPlaySegment(
                        id = compiled.getLong(0),
                        workoutId = compiled.getText(1),
                        type = toTimeCodeType(compiled.getText(2)),
                        name = compiled.getText(3),
                        duration = compiled.getLong(4)
                    )
                    list.add(workoutPlaySegmentEntity)
                }
            }
        } finally {
            compiled.close()
        }
    }
}
