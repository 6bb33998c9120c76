package testing

import dates.today
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

/**
 * From the welcome's Start, the onboarding quiz answered on its screens as a new user answers it
 * (staying fit, Pilates on Mondays, [plan], 62 kg at the default 165 cm, a 28-day cycle with 5-day
 * periods, the last one started three days ago, and her [name]); it ends on the quiz result.
 */
fun AppDriver.answerQuiz(name: String, plan: String = "Pilates plan") {
    waitFor("welcome")
    click("Start")
    waitFor("quiz_goal")
    click("Stay fit")
    press("Next")
    waitFor("quiz_info_cycle")
    press("Continue")
    waitFor("quiz_workout_types")
    click("Pilates")
    press("Next")
    waitFor("quiz_workout_days")
    click("Monday")
    press("Next")
    waitFor("quiz_plan")
    click(plan)
    press("Next")
    waitFor("quiz_body")
    type("currentWeight", "62")
    press("Next")
    waitFor("quiz_cycle")
    press("Next")
    waitFor("quiz_period_start")
    type("cycleStart", LocalDate.today().minus(DatePeriod(days = 3)).toString())
    press("Next")
    waitFor("quiz_name")
    type("name", name)
    press("Next")
    waitFor("quiz_result")
}

/**
 * The quiz result's Continue, on to registration's first screen: the one step to change should a
 * screen (the paywall) come in between.
 */
fun AppDriver.continueToRegistration() {
    click("Continue")
    waitFor("registration")
}
