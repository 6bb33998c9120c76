/*
 * Checks that QuizResultRepository reads null from an empty table. It then checks that a row
 * holding JSON written with QuizResultEntity's serializer decodes back into an entity equal to the
 * one encoded. The database comes from InMemoryDatabaseTest.
 */
package quizresult

import app.sylalio.database.InMemoryDatabaseTest
import app.sylalio.database.RoomAppDatabase_Impl
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import mealplan.MealPlanRestrictions
import mealplan.MealStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import quiz.RoomQuizResultEntity
import quizresult2.QuizResultEntity

/** The stored quiz result: the row's JSON goes through QuizResultEntity's serializer both ways. */
class QuizResultRepositoryTest : InMemoryDatabaseTest() {

    @Test
    fun readsBackTheStoredQuizResult() = runBlocking {
        val dao = RoomQuizResultDao(db as RoomAppDatabase_Impl)
        val repository = QuizResultRepository(dao)
        // An empty table gives null, not a failure.
        assertNull(repository.getLatestQuizResult())

        val result = QuizResultEntity(
            FitnessPlanType.Pilates, Goal.StayFit, null, null,
            listOf(RegistrationWorkoutType.Yoga), listOf(DayOfWeek.MONDAY), LocalDate(2024, 5, 1),
            5, 28, "Ann", 30, 170f, 65f, 60f, null, MealStyle.Vegan,
            listOf(MealPlanRestrictions.GlutenFree), null,
        )
        // The row is written through the DAO with id 1, not through the repository, so only the
        // repository's read and decode path is under test.
        dao.insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), result)))

        // The decoded result must equal the encoded one, its null fields included.
        assertEquals(result, repository.getLatestQuizResult())
    }
}
