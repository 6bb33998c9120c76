package wb

/** The quiz's answer whether the plan comes with a meal plan, as the quiz's step contents name it. */
typealias ChartState = app.screens.ChartState

/** The workout days' step: the least number of days and the days picked (bmi.result's). */
internal typealias DaysSelectionState = bmi.result.WorkoutDaysSelectionState

/** The main workouts' step: the workout types picked and whether the goal is to build muscles (bmi.result's). */
internal typealias MainWorkoutsSelectionState = bmi.result.MainWorkoutsSelectionState
