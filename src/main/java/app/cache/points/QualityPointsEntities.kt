package app.cache.points

/** The quality points rows under the names the DAO's query lambdas (app.mealplan.store.DatabaseQuery) give them. */
typealias PlanQualityPointsEntity = RoomPlanQualityPointsEntity

typealias TodayQualityPointsEntity = RoomTodayQualityPointsEntity

typealias WorkoutQualityPointsEntity = RoomWorkoutQualityPointsEntity
