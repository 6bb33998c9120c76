/*
 * Pulls one date's plan from the remote client and mirrors it into local Room tables, writing
 * through the concrete DAOs it reaches by casting each injected dependency. The cycle is written
 * first, then the plan config is read once, then active rest, workout and insight are handled in
 * that order, each either saved or deleted. Every write is its own call, so an exception partway
 * through keeps the writes already done.
 */
package app.pipeline

import kotlinx.coroutines.flow.first
import app.database.dao.DaoTransactionCallback as WriteAction
import plan.PlanConfigModel
import planconfig.PlanConfigRepository as Analytics
import workoutmapping.toWorkout
import app.navigation.SqlQueryLambda as SqlAction
import app.cycle.phase.toLocalPhase
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.LocalDate as w_2
import app.workouts.FeedApi
import insight.model.Insight
import androidx.room.withTransaction
import androidx.room.util.performSuspending
import app.event.EventMarker
import app.cycle.CycleInfo
import app.belrebex.api.BelreBexApiClient as BelreBexSource
import app.reporting.WorkoutLocalDataSource
import ki.CycleRepository
import insight.data.InsightRepositoryImpl as InsightLocalSource
import app.flow.sink.InsightRepository as InsightDaoImpl
import app.flow.sink.ReplaceInsightsLambda as InsightInsertBlock
import app.flow.sink.RoomInsightRepository as InsightStore
import app.flow.slot.SlotMarker
import app.cycle.local.RoomCycleInfoDao as CycleDaoImpl
import app.cycle.local.CycleInfoLocalSource as CycleStore
import app.insight.model.InsightEntity
import app.workout5.ActiveRest
import app.workout6.WorkoutPurpose
import app.flow4.WorkoutRepositoryImpl
import app.cycle4.CycleDateFormat
import cycle.LocalDatabase as CycleLocalSource
import today.NotificationConfig
import today.TodayInfoRepository as NotificationConfigImpl
import localdata.LocalDataSourceAdapter as InsightRepositoryImpl
import app.cycle2.PhaseSchedule as LocalCycle
import app.cycle4.ActivityEntity as CycleEntity
import app.mealplan.store.DatabaseQuery as BoundSqlAction
import app.cycle.mapping.toCyclePhase
import app.cycle.repository.CycleRepositoryImpl

/**
 * Fetches the plan for a date from the remote source and stores it locally:
 * the cycle is saved, while active rest, workout and insight are saved when present
 * and otherwise removed.
 */
class WorkoutDateCleaner(
    val workoutRepository: FeedApi,
    val cycleRepository: CycleRepository,
    val insightRepository: EventMarker,
    val remote: NotificationConfig,
    val planConfigRepository: Analytics
) : SlotMarker {

	/**
	 * Each cast below needs the injected object to be that exact implementation chain, or a
	 * ClassCastException is thrown at that step.
	 */
	suspend fun clearDate(date: w_2) {
		val freshCycle = ((remote as NotificationConfigImpl).source as BelreBexSource).fetchBelreBex(date)
		val record = freshCycle.header
		val cyclePayload = record.header
		val phase = cyclePayload.target.toCyclePhase()
		val cycleInfo = CycleInfo(cyclePayload.count, cyclePayload.timestamp, phase, record.first.version)
		val activeRest = freshCycle.body
		val workout = freshCycle.footer
		val insight = freshCycle.caption

		// The cycle is stored with the start of its first day in the system time zone
		val startTime = cycleInfo.date.atStartOfDayIn(TimeZone.currentSystemDefault()).toString()
		val localCycle = LocalCycle(
			cycleInfo.dayNumber,
			cycleInfo.durationDays,
			cycleInfo.phase.toLocalPhase(),
			startTime
		)
		val cycleStore = ((cycleRepository as CycleRepositoryImpl).localSource as CycleLocalSource).cycleInfo as CycleStore
		// CycleDateFormat.valueOf needs a constant with the same name as the local phase; an
		// unmatched name throws IllegalArgumentException before anything is written.
		val cycleEntity = CycleEntity(
			localCycle.startDate,
			localCycle.id,
			CycleDateFormat.valueOf(localCycle.phase.name),
			localCycle.length
		)
		val cycleDao = cycleStore.dao as CycleDaoImpl
		// Runs the write action as a non-read-only call inside a transaction.
		performSuspending(cycleDao.database, false, true, WriteAction(1, cycleDao, cycleEntity))

		// This is read once, before the nullable branches, because the workout mapping below needs
		// it; first() suspends until the flow emits and then stops collecting.
		val planConfig: PlanConfigModel =
			planConfigRepository.observePlanConfig().first()

		if (activeRest != null) {
			// The purpose is matched by enum name, with the same valueOf rule as the cycle phase.
			val activeRestModel = ActiveRest(
				activeRest.payloadId,
				activeRest.payloadTitle,
				activeRest.payloadType,
				activeRest.payloadSubtitle,
				activeRest.payloadUrl,
				WorkoutPurpose.valueOf(activeRest.payloadStatus.name)
			)
			workoutRepository.saveActiveRests(listOf(activeRestModel))
		} else {
			// Only this date's relation rows are deleted; LocalDate.toString binds the ISO form
			// yyyy-MM-dd, so a stored date matches only if it uses that text.
			val localSource = (workoutRepository as WorkoutRepositoryImpl).localSource as WorkoutLocalDataSource
			val dateText = date.toString()
			val activeRestDao = localSource.dao
			performSuspending(
				activeRestDao.database,
				false,
				true,
				BoundSqlAction("DELETE FROM date_active_rest_relation WHERE date=?", dateText, 8)
			)
		}

		if (workout != null) {
			workoutRepository.saveWorkout(workout.toWorkout(planConfig))
		} else {
			// This is the same per-date delete as for active rest, here on the workout relation
			// table.
			val localSource = (workoutRepository as WorkoutRepositoryImpl).localSource as WorkoutLocalDataSource
			val dateText = date.toString()
			val workoutDao = localSource.dao
			performSuspending(
				workoutDao.database,
				false,
				true,
				BoundSqlAction("DELETE FROM date_workout_relation WHERE date = ?", dateText, 10)
			)
		}

		// With no insight, every row of the insight table is deleted, not just this date's, and
		// the method ends here.
		if (insight == null) {
			val insightDao = (((insightRepository as InsightRepositoryImpl).localSource as InsightLocalSource)
				.store as InsightStore).roomInsightDao as InsightDaoImpl
			performSuspending(insightDao.database, false, true, SqlAction("DELETE FROM insight", 10))
			return
		}
		val insightModel = Insight(insight.first, insight.second)
		val insightEntity = InsightEntity(insightModel.id, insightModel.text)
		// withTransaction makes the block's statements commit together or roll back together.
		val insightStore = ((insightRepository as InsightRepositoryImpl).localSource as InsightLocalSource)
			.store as InsightStore
		// The table is cleared again before the new insight is stored.
		insightStore.database.withTransaction { InsightInsertBlock(insightStore, insightEntity)() }
	}

}
