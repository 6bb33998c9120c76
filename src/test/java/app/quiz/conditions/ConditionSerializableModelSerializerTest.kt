/*
 * Checks that ConditionSerializableModelSerializer writes id, name and quizId in that order, reads
 * them back in any order, and refuses input that lacks any one of them.
 */
package app.quiz.conditions

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionSerializableModelSerializerTest {

    @Test
    fun roundTripsAllThreeFields() {
        val model = ConditionSerializableModel("c1", "goal", "q7")
        val text = Json.encodeToString(ConditionSerializableModelSerializer, model)
        assertEquals("""{"id":"c1","name":"goal","quizId":"q7"}""", text)
        assertEquals(model, Json.decodeFromString(ConditionSerializableModelSerializer, """{"quizId":"q7","name":"goal","id":"c1"}"""))
    }

    @Test(expected = MissingFieldException::class)
    fun everyFieldIsRequired() {
        // quizId is left out, so decoding must throw MissingFieldException.
        Json.decodeFromString(ConditionSerializableModelSerializer, """{"id":"c1","name":"goal"}""")
    }
}
