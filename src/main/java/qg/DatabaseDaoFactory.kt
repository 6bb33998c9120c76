/*
 * Builds one DAO object on demand from the Room-generated database, chosen by a fixed integer
 * index held in the factory. The result is typed as Any, so the caller must cast it to the DAO
 * type that matches the index. Keeping the database and index as fields lets many such factories
 * be created up front and invoked later.
 */
package qg

import app.dao.ActivityTypeDao
import continuation.IterableAnalyticsDaoImpl
import app.sylalio.database.RoomAppDatabase_Impl
import app.cycle.local.RoomCycleInfoDao
import app.flow.sink.InsightRepository
import app.mealplan.store.MealPlanDaoImpl
import app.flow.states.MealPlanStateDao
import app.database.dao.PhaseDaoImpl
import app.flow.feed.PreferencesDaoImpl
import app.flow5.RoomProductAccessDao_Impl as RoomProductAccessDao
import quality.points.RoomQualityPointsDao
import quizresult.RoomQuizResultDao
import flow.RoomShoppingListDaoImpl
import app.subscriptions4.RoomSubscriptionDao
import app.sylalio.user.RoomUserDao
import app.sylalio.dao.ActiveRestDaoImpl
import app.sylalio.dao.RestRelationDaoImpl
import app.sylalio.dao.WorkoutDaoImpl
import app.sylalio.dao.WorkoutEquipmentDaoImpl
import app.sylalio.dao.WorkoutProgramDaoImpl
import app.history.RoomWorkoutHistoryDao
import app.workout3.TimeCodeDaoImpl
import app.workout3.WorkoutPlayInfoDaoImpl
import app.data.room.RoomWorkoutDao

// Creates the DAO selected by index for the given database
class DatabaseDaoFactory(val database: RoomAppDatabase_Impl, val index: Int) : () -> Any {
    /**
     * Each call constructs a new DAO around the same database. Indices 0 through 21 each pick a
     * specific class, and every other value falls to the else branch: 22, 100 and -1 all yield
     * WorkoutPlayInfoDaoImpl.
     */
    override fun invoke(): Any = when (index) {
        0 -> InsightRepository(database)
        1 -> TimeCodeDaoImpl(database)
        2 -> RoomQuizResultDao(database)
        3 -> MealPlanStateDao(database)
        4 -> RoomSubscriptionDao(database)
        5 -> RoomQualityPointsDao(database)
        6 -> RoomWorkoutHistoryDao(database)
        7 -> RoomWorkoutDao(database)
        8 -> MealPlanDaoImpl(database)
        // RoomProductAccessDao is an import alias for RoomProductAccessDao_Impl.
        9 -> RoomProductAccessDao(database)
        10 -> RoomShoppingListDaoImpl(database)
        11 -> WorkoutDaoImpl(database)
        12 -> IterableAnalyticsDaoImpl(database)
        13 -> ActivityTypeDao(database)
        14 -> WorkoutEquipmentDaoImpl(database)
        15 -> ActiveRestDaoImpl(database)
        16 -> RestRelationDaoImpl(database)
        17 -> WorkoutProgramDaoImpl(database)
        18 -> RoomCycleInfoDao(database)
        19 -> RoomUserDao(database)
        20 -> PreferencesDaoImpl(database)
        21 -> PhaseDaoImpl(database)
        else -> WorkoutPlayInfoDaoImpl(database)
    }
}
