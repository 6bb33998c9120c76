package app.pipeline

import ac0.e0_2
import app.database.dao.WriteAction
import plan.PlanConfigModel
import bm.Analytics
import d9.BundleCompat
import app.navigation.SqlAction
import app.workout.screens.CycleMappers
import ee0.d0_2
import ee0.t_2
import ee0.w_2
import ft.FeedApi
import insight.model.Insight
import h6.u_2
import app.event.EventMarker
import app.sylalio.dao.ActiveRestDaoImpl
import app.sylalio.dao.ActiveRestInsertBlock
import app.sylalio.dao.ActiveRestStore
import app.sylalio.dao.WorkoutDaoImpl
import app.sylalio.dao.WorkoutStore
import app.cycle.CycleInfo
import app.belrebex.api.BelreBexSource
import app.reporting.WorkoutLocalDataSource
import ki.CycleRepository
import kj.InsightLocalSource
import km.PlanConfigRepositoryImpl
import app.flow.sink.InsightDaoImpl
import app.flow.sink.InsightInsertBlock
import app.flow.sink.InsightStore
import app.flow.slot.SlotMarker
import app.cycle.local.CycleDaoImpl
import app.cycle.local.CycleStore
import app.insight.model.InsightEntity
import app.workout5.ActiveRest
import app.flow4.WorkoutRepositoryImpl
import n20.EntityMappers
import ni.CycleLocalSource
import today.NotificationConfig
import today.NotificationConfigImpl
import oj.InsightRepositoryImpl
import app.cycle2.LocalCycle
import qi.CycleEntity
import app.mealplan.store.BoundSqlAction
import s3.InboxEvent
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
	 * Steps run one after another with no rollback here, so a failure in a later step leaves the
	 * earlier writes stored.
	 */
	suspend fun clearDate(date: w_2) {
		// These casts assume the concrete implementations; any other injected type throws
		// ClassCastException.
		val freshCycle = ((remote as NotificationConfigImpl).source as BelreBexSource).fetch(date)
		val record = freshCycle.cycle
		val cyclePayload = record.cycle
		val phase = InboxEvent.toCyclePhase(cyclePayload.phase)
		val cycleInfo = CycleInfo(cyclePayload.number, record.day.number, phase, cyclePayload.startDate)
		val activeRest = freshCycle.activeRest
		val workout = freshCycle.workout
		val insight = freshCycle.insight

		// The cycle is stored with the start of its first day in the system time zone
		val startTime = t_2(cycleInfo.startDate.d.atStartOfDay(d0_2.a().a).toInstant()).toString()
		val localCycle = LocalCycle(
			cycleInfo.cycleNumber,
			cycleInfo.dayNumber,
			CycleMappers.toLocalPhase(cycleInfo.phase),
			startTime
		)
		val cycleStore = ((cycleRepository as CycleRepositoryImpl).localSource as CycleLocalSource).store as CycleStore
		val cycleEntity = CycleEntity(
			localCycle.startTime,
			localCycle.cycleNumber,
			EntityMappers.toEntityPhase(localCycle.phase),
			localCycle.dayNumber
		)
		val cycleDao = cycleStore.dao as CycleDaoImpl
		// The cycle is always written, unlike the optional parts below.
		u_2.m0(cycleDao.database, WriteAction(1, cycleDao, cycleEntity), false, true)

		// Read even when there is no workout, because only the workout conversion uses it.
		val planConfig: PlanConfigModel =
			e0_2.v1((planConfigRepository as PlanConfigRepositoryImpl).observePlanConfig())

		if (activeRest != null) {
			val activeRestModel = ActiveRest(
				activeRest.id,
				activeRest.title,
				activeRest.date,
				activeRest.subtitle,
				activeRest.description,
				BundleCompat.toActiveRestType(activeRest.type)
			)
			val activeRestEntity = EntityMappers.toActiveRestEntity(activeRestModel)
			val activeRestStore = ((workoutRepository as WorkoutRepositoryImpl).localSource as WorkoutLocalDataSource)
				.activeRestStore as ActiveRestStore
			u_2.S0(activeRestStore.database, ActiveRestInsertBlock(activeRestStore, activeRestEntity, null))
		} else {
			// Without active rest, the row for this date is deleted, so stale data for the date
			// never remains.
			val localSource = (workoutRepository as WorkoutRepositoryImpl).localSource as WorkoutLocalDataSource
			val dateText = date.toString()
			val activeRestDao = (localSource.activeRestStore as ActiveRestStore).dao as ActiveRestDaoImpl
			// The date column is matched against date.toString(), so that text must be in the same
			// form the rows were stored with.
			u_2.m0(
				activeRestDao.database,
				BoundSqlAction("DELETE FROM date_active_rest_relation WHERE date=?", dateText, 8),
				false,
				true
			)
		}

		if (workout != null) {
			InboxEvent.saveWorkout(workoutRepository, BundleCompat.toWorkout(workout, planConfig))
		} else {
			// Without a workout, the relation for this date is deleted, matched against the same
			// text form of the date.
			val localSource = (workoutRepository as WorkoutRepositoryImpl).localSource as WorkoutLocalDataSource
			val dateText = date.toString()
			val workoutDao = (localSource.workoutStore as WorkoutStore).dao as WorkoutDaoImpl
			u_2.m0(
				workoutDao.database,
				BoundSqlAction("DELETE FROM date_workout_relation WHERE date = ?", dateText, 10),
				false,
				true
			)
		}

		// A missing insight clears the whole insight table, not just this date, and returns before
		// any insert.
		if (insight == null) {
			val insightDao = (((insightRepository as InsightRepositoryImpl).localSource as InsightLocalSource)
				.store as InsightStore).dao as InsightDaoImpl
			u_2.m0(insightDao.database, SqlAction("DELETE FROM insight", 10), false, true)
			return
		}
		val insightModel = Insight(insight.title, insight.body)
		val insightEntity = InsightEntity(insightModel.title, insightModel.body)
		val insightStore = ((insightRepository as InsightRepositoryImpl).localSource as InsightLocalSource)
			.store as InsightStore
		// The new insight is inserted without first clearing the table.
		u_2.S0(insightStore.database, InsightInsertBlock(insightStore, insightEntity, null))
	}

}
