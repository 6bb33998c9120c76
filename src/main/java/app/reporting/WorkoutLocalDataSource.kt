package app.reporting

import androidx.collection.ArrayMap
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.dao.RoomEntityInsertionAdapter
import app.sylalio.dao.WorkoutDaoImpl
import app.workout4.WorkoutEntity
import app.workout5.ActiveRest
import app.workout6.DateActiveRestRelation
import app.workout6.DateWorkoutRelation
import app.workout6.PurposeDetails
import app.workout6.WorkoutCategory
import app.workout6.WorkoutDetails
import app.workout6.WorkoutLevel
import app.workout6.WorkoutProgramInfoEntity
import app.workout6.WorkoutTag
import extensions.toWorkoutEntity
import mappers.toWorkoutDetails
import continuation.RoomEntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import app.workout6.WorkoutEntity as WorkoutRow
import app.workout6.WorkoutEquipmentEntity as WorkoutEquipmentRow

/**
 * The workout store's local source (app.flow4.WorkoutRepositoryImpl's [Reporter]): each workout in
 * the workout table with its tags, equipment and, for a plan's (program) workout, its program info;
 * its day and whether it is done in date_workout_relation; active rests in active_rest and
 * date_active_rest_relation.
 */
class WorkoutLocalDataSource(private val workoutDao: WorkoutDaoImpl) : Reporter {
    private val database = workoutDao.database
    private val restAdapter = RoomEntityInsertionAdapter(5, this)
    private val equipmentAdapter = RoomEntityInsertionAdapter(7, this)
    private val restDateAdapter = RoomEntityInsertAdapter(17)
    private val tagAdapter = RoomEntityInsertAdapter(18)
    private val dateAdapter = RoomEntityInsertAdapter(19)
    private val programInfoAdapter = RoomEntityInsertAdapter(20)

    suspend fun saveWorkout(workout: WorkoutEntity, isProgramWorkout: Boolean) = store(listOf(workout), isProgramWorkout, false)

    /**
     * Replaces each workout with its tags and equipment, and its day's entry. The plan's (program)
     * workouts replace the days stored before (as app.sylalio.dao.ReplaceAllWorkoutsAction does): a
     * day that is now a rest day keeps no workout of the plan before.
     */
    suspend fun saveWorkouts(workouts: List<WorkoutEntity>, isProgramWorkout: Boolean) = store(workouts, isProgramWorkout, isProgramWorkout)

    private suspend fun store(workouts: List<WorkoutEntity>, isProgramWorkout: Boolean, replaceDays: Boolean) {
        performSuspending(database, false, true) { connection ->
            if (replaceDays) connection.prepare("DELETE FROM date_workout_relation").use { it.step() }
            for (workout in workouts) {
                for (table in listOf("workout_tag", "workout_equipment")) {
                    connection.prepare("DELETE FROM $table WHERE workout_id = ?").use { it.bindText(1, workout.id); it.step() }
                }
            }
            workoutDao.__insertAdapter.insert(connection, workouts.map { it.toWorkoutDetails() })
            tagAdapter.insert(connection, workouts.flatMap { w -> w.tags.map { WorkoutTag(0, w.id, it) } })
            equipmentAdapter.insert(connection, workouts.flatMap { w -> w.equipment.map { WorkoutEquipmentRow(0, w.id, it.type, it.name) } })
            dateAdapter.insert(connection, workouts.map { DateWorkoutRelation(it.date, it.id, it.isCompleted) })
            if (isProgramWorkout) {
                programInfoAdapter.insert(connection, workouts.map { WorkoutProgramInfoEntity(it.id, it.progressiveOverloadId, it.progressiveOverloadName) })
            }
        }
    }

    /** The tagged path of a batch: stored as [saveWorkouts] stores them. */
    suspend fun saveWorkoutsTagged(workouts: List<WorkoutEntity>, isBatchMode: Boolean) = saveWorkouts(workouts, isBatchMode)

    suspend fun saveActiveRests(activeRests: List<ActiveRest>) {
        performSuspending(database, false, true) { connection ->
            restAdapter.insert(connection, activeRests.map { PurposeDetails(it.id, it.name, it.description, it.image, it.purpose) })
            restDateAdapter.insert(connection, activeRests.map { DateActiveRestRelation(it.date.toString(), it.id) })
        }
    }

    /** The workouts of [dates], each with its day. */
    suspend fun loadWorkouts(dates: List<String>): List<WorkoutEntity> =
        performSuspending(database, true, false) { connection -> read(connection, dates) }

    /** The plan's (program) workouts of [dates]: those stored with their program info. */
    suspend fun loadRests(dates: List<String>): List<WorkoutEntity> =
        performSuspending(database, true, false) { connection -> read(connection, dates, programOnly = true) }

    /** The day's entry of [date], again whenever the days' entries change; null while it has none. */
    fun observeRestForDate(date: String): Flow<DateWorkoutRelation?> =
        createFlow(database, false, arrayOf("date_workout_relation")) { connection ->
            connection.prepare("SELECT * FROM date_workout_relation WHERE date = ? LIMIT 1").use {
                it.bindText(1, date)
                if (it.step()) DateWorkoutRelation(it.getText(0), it.getText(1), it.getLong(2) != 0L) else null
            }
        }

    /** The workout of a day's entry, with that day. */
    suspend fun getWorkout(entry: DateWorkoutRelation): WorkoutEntity? =
        performSuspending(database, true, false) { connection ->
            load(connection, listOf(entry.workoutId))[entry.workoutId]?.toWorkoutEntity(entry.date, entry.isCompleted)
        }

    private fun read(connection: SQLiteConnection, dates: List<String>, programOnly: Boolean = false): List<WorkoutEntity> {
        val sql = buildString {
            append("SELECT * FROM date_workout_relation WHERE date IN (")
            appendPlaceholders(this, dates.size)
            append(")")
        }
        val entries = connection.prepare(sql).use {
            dates.forEachIndexed { index, date -> it.bindText(index + 1, date) }
            buildList { while (it.step()) add(DateWorkoutRelation(it.getText(0), it.getText(1), it.getLong(2) != 0L)) }
        }
        val details = load(connection, entries.map { it.workoutId })
        return entries.mapNotNull { entry ->
            details[entry.workoutId]?.takeUnless { programOnly && it.programInfo == null }?.toWorkoutEntity(entry.date, entry.isCompleted)
        }
    }

    private fun load(connection: SQLiteConnection, ids: List<String>): ArrayMap<String, WorkoutDetails?> {
        val map = ArrayMap<String, WorkoutDetails?>()
        ids.forEach { map[it] = null }
        workoutDao.loadWorkouts(connection, map)
        return map
    }

    /** The workout DAO whose database holds the days' entries (app.pipeline.WorkoutDateCleaner's). */
    val dao: WorkoutDaoImpl get() = workoutDao
}
