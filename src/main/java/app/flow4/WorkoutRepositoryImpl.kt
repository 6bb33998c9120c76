/*
 * Stores workouts through the local source and their body quality points through a second
 * repository, and joins the two back by workout id when loading. Every save writes the local
 * entities first and the quality points after. Loads turn dates into strings via toString, read
 * local entities, and map them to domain workouts. loadProgramsWithQuality also fetches points for
 * the loaded ids and waits for the first plan config before mapping.
 */
package app.flow4

import planconfig.PlanConfigRepository as Analytics
import app.workouts.FeedApi
import kotlinx.coroutines.flow.first
import app.plan2.PlanRepository as CycleHistoryRepository
import app.reporting.WorkoutLocalDataSource as Reporter
import app.workout5.ActiveRest
import kotlinx.datetime.LocalDate as Duration
import app.workout.diagram.DiagramData
import app.workout.diagram.DiagramPoints
import app.workout.mapper.toEntity
import app.workout.screens.WorkoutScreens
import app.workout5.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Workout repository that stores workouts locally and keeps their body quality
 * points in a separate repository.
 */
class WorkoutRepositoryImpl(
    private val local: Reporter,
    private val qualityPointsRepository: CycleHistoryRepository,
    private val planConfigRepository: Analytics,
) : FeedApi {

    override suspend fun saveWorkout(workout: Workout, qualityIgnored: Boolean) {
        val entity = workout.toEntity()
        local.saveWorkout(entity, qualityIgnored)
        // Empty quality points are not stored for a single workout
        workout.bodyQualityPoints?.takeIf { it != DiagramData.DEFAULT }
            ?.let { qualityPointsRepository.saveQualityPoints(workout.id, it) }
    }

    /**
     * Unlike saveWorkout, only null points are skipped here, so DEFAULT points are stored.
     * insertEntries is called even when the list is empty.
     */
    override suspend fun saveWorkouts(workouts: List<Workout>, qualityIgnored: Boolean) {
        local.saveWorkouts(workouts.map { it.toEntity() }, qualityIgnored)
        qualityPointsRepository.insertEntries(ArrayList(workouts.mapNotNull { w ->
            w.bodyQualityPoints?.let { DiagramPoints(w.id, it) }
        }))
    }

    /**
     * Same as saveWorkouts, except the local write goes through saveWorkoutsTagged and carries
     * isBatchMode.
     */
    override suspend fun saveWorkoutBatch(workouts: List<Workout>, isBatchMode: Boolean) {
        local.saveWorkoutsTagged(workouts.map { it.toEntity() }, isBatchMode)
        qualityPointsRepository.insertEntries(ArrayList(workouts.mapNotNull { w ->
            w.bodyQualityPoints?.let { DiagramPoints(w.id, it) }
        }))
    }

    /**
     * Returns workouts mapped from loadRests with no quality points attached.
     */
    override suspend fun loadProgramInfos(dates: List<Duration>): List<Workout> {
        return local.loadRests(dates.map { it.toString() }).map { WorkoutScreens.toDomainWorkout(it) }
    }

    override suspend fun loadProgramsWithQuality(dates: List<Duration>): List<Workout> {
        val workouts = local.loadWorkouts(dates.map { it.toString() })
        val qualityList = qualityPointsRepository.loadPrograms(workouts.map { it.id })
        // first() suspends until the config flow emits once, and only that value is used.
        val config = planConfigRepository.observePlanConfig().first()
        // Each workout takes the points of the first entry whose programId matches its id, and
        // null if none matches; with two workouts and one entry for the second, the first gets
        // null.
        return workouts.map { w ->
            WorkoutScreens.toWorkout(w, qualityList.firstOrNull { it.programId == w.id }?.points, config)
        }
    }

    override fun observeWorkoutForDate(date: Duration): Flow<Workout?> {
        // getWorkout runs once per emission of the day's entry, so the result is only recomputed
        // when that entry's flow emits.
        return local.observeRestForDate(date.toString()).map { entity ->
            if (entity == null) {
                null
            } else {
                // A day's entry whose workout is missing or has no tags maps to null, same as no
                // entry for the date.
                local.getWorkout(entity)?.takeUnless { it.tags.isEmpty() }
                    ?.let { workoutEntity ->
                        WorkoutScreens.toDomainWorkout(workoutEntity)
                    }
            }
        }
    }

    override suspend fun saveActiveRests(activeRests: List<ActiveRest>) {
        local.saveActiveRests(activeRests)
    }

    /** The local source it holds (app.pipeline.WorkoutDateCleaner's). */
    val localSource: Reporter get() = local
}
