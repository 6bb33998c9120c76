/*
 * Fetches one plan diagram for a requested date and spreads it over the local stores. syncPlan
 * builds a PlanWindow from the diagram, then writes the cycle dates to the cycle-info DAO and
 * stores a quality-points value for the requested date. It then replaces the workout history from
 * the diagram's start to the window end. Finally it either saves the diagram's detail workout or
 * marks today's stored workout as completed. The plan config is read once and used by every
 * workout mapping.
 */
package app.obvabex

import app.cycle.entity.CycleInfoEntity
import app.cycle.entity.RoomCycleInfoEntity
import cycleinfodb.CycleInfoLocalSource
import dateformat.formatDate
import np.DeviceInfoSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.LocalDate
import planconfig.PlanConfigRepository
import plandata.LocalDataSource
import plandata.RemoteDataSource
import plandataimpl.LocalDataSourceImpl
import plandataimpl.RemoteDataSourceImpl
import planmodel.PlanWindow
import app.flow.merge.QualityPointsDiagramApi as ObvaBexApi
import pointsmapping.toQualityPoints
import app.plan2.PlanRepository as QualityPointsRepository
import app.workouts.FeedApi as WorkoutRepository
import app.sync.WorkoutSync as WorkoutHistoryRepository
import workoutmapping.toWorkout

class WorkoutPlanSyncer(
    val local: LocalDataSource,
    val remote: RemoteDataSource,
    val qualityPointsRepository: QualityPointsRepository,
    val workoutRepository: WorkoutRepository,
    val workoutHistoryRepository: WorkoutHistoryRepository,
    val planConfigRepository: PlanConfigRepository
): DeviceInfoSource {
    override suspend fun syncPlan(today: LocalDate, requestedDate: LocalDate) {
        // Throws ClassCastException unless remote is RemoteDataSourceImpl backed by ObvaBexApi.
        val cardPoints = ((remote as RemoteDataSourceImpl).api as ObvaBexApi).fetchDiagram(requestedDate.toString())
        val planWindow = PlanWindow(
            startDate = cardPoints.block.header,
            endDate = cardPoints.block.footer,
            planCycleStart = cardPoints.start,
            planCycleEnd = cardPoints.end
        )
        // first() suspends until the config flow emits once, and that single value is used for
        // both workout mappings below.
        val planConfig = planConfigRepository.observePlanConfig().first()

        val cycleInfo = CycleInfoEntity(
            cycleStartDate = formatDate(planWindow.startDate),
            cycleEndDate = formatDate(planWindow.endDate),
            nextCycleStartDate = planWindow.planCycleStart?.toString(),
            previousCycleStartDate = planWindow.planCycleEnd?.toString(),
        )
        // The database keeps the cycle info as its own Room entity
        val cycleInfoSource = (local as LocalDataSourceImpl).cycleInfoSource as CycleInfoLocalSource
        cycleInfoSource.cycleInfoDao.insert(
            RoomCycleInfoEntity(cycleInfo.cycleStartDate, cycleInfo.cycleEndDate, cycleInfo.nextCycleStartDate, cycleInfo.previousCycleStartDate)
        )
        // Stores the diagram's size, mapped to quality points, under the requested date.
        qualityPointsRepository.savePlanWindow(requestedDate, cardPoints.size.toQualityPoints())

        // The history range ends at planCycleStart when it is present and at today otherwise, and
        // the same end bounds the in-range check below.
        val windowEnd = planWindow.planCycleStart ?: today
        workoutHistoryRepository.updateWorkout(
            start = cardPoints.block.header,
            end = windowEnd,
            payload = ArrayList(cardPoints.items.map { it.toWorkout(planConfig) })
        )

        // A detail workout in the diagram is saved as is, and today's stored workout is then left
        // alone.
        val payload = cardPoints.detail
        if (payload != null) {
            workoutRepository.saveWorkout(payload.toWorkout(planConfig))
        } else {
            // With no detail, today's workout is marked completed only when today lies between the
            // diagram start and windowEnd, both ends included; otherwise the method returns here.
            val inRange = today >= cardPoints.block.header && today <= windowEnd
            if (!inRange) return
            // firstOrNull takes at most one emission, so an empty flow or a null workout leaves
            // nothing to save.
            val workout = workoutRepository.observeWorkoutForDate(today).firstOrNull()
            if (workout != null) {
                workoutRepository.saveWorkout(workout.copy(isCompleted = true))
            }
        }
    }
}
