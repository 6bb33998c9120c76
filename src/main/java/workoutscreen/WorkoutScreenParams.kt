package workoutscreen

/**
 * What a workout's screen is opened with beyond the workout itself (app.events2.MealScreenLambda's
 * workout case hands it on to calendar.CalendarComposablesKt.WorkoutScreen untouched); no caller
 * reads a member of it.
 */
class WorkoutScreenParams
