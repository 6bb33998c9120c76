package app.plan2

import app.cycles.CycleHistoryRepository
import app.datetime.Duration
import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.metrics.mapping.toBodyQualityPoints
import app.plan.source.PlanLocalDataSource
import app.plan.source.PlanRemoteDataSource
import app.workout.diagram.CardPoints
import app.workout.diagram.DiagramPoints

class PlanRepository(
    private val localDataSource: PlanLocalDataSource,
    private val remoteDataSource: PlanRemoteDataSource
) : CycleHistoryRepository {

    /**
     * Today's points are keyed by the date's string form, plan points by the plan start date's
     * string form.
     */
    suspend fun syncPlan(planStartDate: Duration, date: Duration) {
        val widget = remoteDataSource.fetchWidget()
        // A missing progress history is passed through as null points rather than skipped.
        val dailyPoints = widget.progressHistory?.toBodyQualityPoints()
        localDataSource.insertTodayQualityPoints(date.toString(), dailyPoints)

        val planId = planStartDate.toString()
        val strengthPoints = widget.progressDetails.strength.toBodyQualityPoints()
        val flexibilityPoints = widget.progressDetails.flexibility.toBodyQualityPoints()
        // The plan entry stores strength and flexibility points in its two point slots.
        localDataSource.insertPlanQualityPoints(PlanQualityPointsEntity(planId, strengthPoints, flexibilityPoints))
    }

    /**
     * Writes under the same plan key as syncPlan, so whichever runs last decides the stored plan
     * points.
     */
    suspend fun savePlanWindow(planStartDate: Duration, cardPoints: CardPoints) {
        val planId = planStartDate.toString()

        val startQuality = BodyQualityPoints(
            strength = cardPoints.strength.start,
            endurance = cardPoints.endurance.start,
            coordination = cardPoints.coordination.start,
            flexibility = cardPoints.flexibility.start
        )

        val targetQuality = BodyQualityPoints(
            strength = cardPoints.strength.target,
            endurance = cardPoints.endurance.target,
            coordination = cardPoints.coordination.target,
            flexibility = cardPoints.flexibility.target
        )

        // The start and target snapshots fill the same two slots that syncPlan fills with strength
        // and flexibility.
        localDataSource.insertPlanQualityPoints(PlanQualityPointsEntity(planId, startQuality, targetQuality))
    }

    /**
     * Each diagram bar height becomes that workout's quality points, one entity per workout.
     */
    suspend fun insertEntries(workouts: ArrayList<DiagramPoints>) {
        localDataSource.insertWorkoutQualityPoints(
            workouts.map { wd ->
                WorkoutQualityPointsEntity(
                    workoutId = wd.workoutId,
                    qualityPoints = BodyQualityPoints(
                        strength = wd.data.strength.height,
                        endurance = wd.data.endurance.height,
                        coordination = wd.data.coordination.height,
                        flexibility = wd.data.flexibility.height
                    )
                )
            }
        )
    }
}
