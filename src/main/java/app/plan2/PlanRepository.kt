/*
 * Moves body quality points between a remote source and local storage, keyed by plan start date or
 * by workout id. syncPlan fetches a remote widget and stores a day entry plus a plan entry, while
 * savePlanWindow writes that plan entry from card points. Both methods use
 * planStartDate.toString() as the plan id. Workout points go in through insertEntries and come
 * back out of loadPrograms as DiagramData. Each BodyQualityPoints is built from four values passed
 * by position.
 */
package app.plan2

import qualitypoints.CycleHistoryRepository
import kotlinx.datetime.LocalDate as Duration
import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.plan.source.PlanLocalDataSource
import app.plan.source.PlanRemoteDataSource
import app.workout.diagram.CardPoints
import app.workout.diagram.DiagramPoints
import app.workout.diagram.DiagramData
import app.workout.diagram.StrengthLevel
import app.workout.diagram.EnduranceLevel
import app.workout.diagram.CoordinationLevel
import app.workout.diagram.FlexibilityLevel

class PlanRepository(
    val localDataSource: PlanLocalDataSource,
    private val remoteDataSource: PlanRemoteDataSource
) : CycleHistoryRepository {

    suspend fun syncPlan(planStartDate: Duration, date: Duration) {
        val widget = remoteDataSource.fetchWidget()
        // progressHistory may be null, and then null is stored for the day. Width, depth, margin
        // and height take the four positions that savePlanWindow fills with strength, endurance,
        // coordination and flexibility.
        val dailyPoints = widget.progressHistory?.let { BodyQualityPoints(it.width, it.depth, it.margin, it.height) }
        // The day entry is keyed by the date's string form, apart from the plan id used below.
        localDataSource.insertTodayQualityPoints(date.toString(), dailyPoints)

        // This is the same key savePlanWindow builds, so both methods write the entry for one plan
        // start date.
        val planId = planStartDate.toString()
        // The first and second parts of progressDetails fill the two point slots, and unlike
        // progressHistory they are read without a null check.
        val strengthPoints = widget.progressDetails.first.let { BodyQualityPoints(it.width, it.depth, it.margin, it.height) }
        val flexibilityPoints = widget.progressDetails.second.let { BodyQualityPoints(it.width, it.depth, it.margin, it.height) }
        // The plan entry stores the earned and the possible points in its two point slots.
        localDataSource.insertPlanQualityPoints(PlanQualityPointsEntity(planId, strengthPoints, flexibilityPoints))
    }

    /**
     * Splits each of the four card levels into its earned value and its possible value, giving the
     * two BodyQualityPoints for the plan entry.
     */
    suspend fun savePlanWindow(planStartDate: Duration, cardPoints: CardPoints) {
        val planId = planStartDate.toString()

        val startQuality = BodyQualityPoints(
            cardPoints.strength.earned,
            cardPoints.endurance.earned,
            cardPoints.coordination.earned,
            cardPoints.flexibility.earned
        )

        val targetQuality = BodyQualityPoints(
            cardPoints.strength.possible,
            cardPoints.endurance.possible,
            cardPoints.coordination.possible,
            cardPoints.flexibility.possible
        )

        // The earned and possible points fill the same two slots that syncPlan fills.
        localDataSource.insertPlanQualityPoints(PlanQualityPointsEntity(planId, startQuality, targetQuality))
    }

    /**
     * Converts every DiagramPoints into one entity and hands the whole list to the local source in
     * a single call, so an empty list is passed on as empty.
     */
    suspend fun insertEntries(workouts: ArrayList<DiagramPoints>) {
        localDataSource.insertWorkoutQualityPoints(
            workouts.map { wd ->
                WorkoutQualityPointsEntity(
                    workoutId = wd.workoutId,
                    bodyQualityPoints = BodyQualityPoints(
                        wd.data.strength.value,
                        wd.data.endurance.value,
                        wd.data.coordination.value,
                        wd.data.flexibility.value
                    )
                )
            }
        )
    }

    /** Stores one workout's quality points (app.flow4.WorkoutRepositoryImpl.saveWorkout). */
    suspend fun saveQualityPoints(workoutId: String, points: DiagramData) {
        // Wraps the one workout in a one-element list so it takes the same conversion path as
        // batch inserts.
        insertEntries(arrayListOf(DiagramPoints(workoutId, points)))
    }

    /** The stored quality points of the workouts [programIds]; a workout without any is left out. */
    suspend fun loadPrograms(programIds: List<String>): List<ProgramQualityPoints> =
        localDataSource.findWorkoutQualityPoints(programIds).map {
            // Reverses insertEntries: each stored number is wrapped back in its level type, so a
            // value saved from strength.value returns as a StrengthLevel of the same number.
            ProgramQualityPoints(
                it.workoutId,
                DiagramData(StrengthLevel(it.bodyQualityPoints.strength), EnduranceLevel(it.bodyQualityPoints.endurance),
                    CoordinationLevel(it.bodyQualityPoints.coordination), FlexibilityLevel(it.bodyQualityPoints.flexibility)),
            )
        }
}

/** A workout's stored quality points, as app.flow4.WorkoutRepositoryImpl matches them to its workouts. */
data class ProgramQualityPoints(val programId: String, val points: DiagramData)
