package onboarding

import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.serialization.json.Json
import navigation.NavigationRouter
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import quiz.RoomQuizResultEntity
import quizresult.QuizResultDao
import quizresult2.QuizResultEntity
import dates.today
import testing.AppDriver

/**
 * The quiz result from the start: past the welcome, the stored answers (the quiz_result row) are
 * shown on "quiz_result". The quiz and the monetization step before the result are not in the build
 * yet, so the test stores the answers in their place and opens the route through NavigationRouter.
 * Two answer sets give two results.
 */
@RunWith(RobolectricTestRunner::class)
class QuizResultJobTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun answers(goal: Goal, workouts: List<RegistrationWorkoutType>, days: List<DayOfWeek>, cycle: Int, daysAgo: Int) =
        QuizResultEntity(
            null, goal, null, null, workouts, days, LocalDate.today().minus(DatePeriod(days = daysAgo)),
            5, cycle, "Ann", 30, 170f, 70f, 62f, null, null, null, null,
        )

    private fun finishQuiz(result: QuizResultEntity) {
        val koin = GlobalContext.get()
        runBlocking { koin.get<QuizResultDao>().insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), result))) }
        koin.get<NavigationRouter>().navigate("quiz_result")
    }

    @Test
    fun theResultShowsWhatTheAnswersGave() {
        val app = AppDriver()
        app.waitFor("welcome")

        finishQuiz(answers(Goal.LoseWeight, listOf(RegistrationWorkoutType.Pilates), listOf(DayOfWeek.MONDAY), 28, 3))
        app.waitFor("Your goal: LoseWeight")
        app.waitFor("Day 4 of your 28-day cycle")
        app.waitFor("Workouts: Pilates")
        app.waitFor("Workout days: MONDAY")

        app.back()
        app.waitFor("welcome")
        finishQuiz(answers(Goal.BuildMuscles, listOf(RegistrationWorkoutType.Strength, RegistrationWorkoutType.Hiit), listOf(DayOfWeek.TUESDAY, DayOfWeek.FRIDAY), 30, 40))
        app.waitFor("Your goal: BuildMuscles")
        app.waitFor("Day 11 of your 30-day cycle")
        app.waitFor("Workouts: Strength, Hiit")
        app.waitFor("Workout days: TUESDAY, FRIDAY")
    }
}
