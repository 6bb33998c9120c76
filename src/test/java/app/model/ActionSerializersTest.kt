/*
 * Round-trips action models through ActionPolymorphicSerializer with the default Json instance.
 * Each subclass is written with a type field and read back equal. A ConditionalAction given one
 * condition gets its list filled from it. A missing required field fails decoding.
 */
package app.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ActionSerializersTest {

    private val json = Json
    /**
     * Shared by every test, so decoding goes through the polymorphic serializer rather than a
     * concrete class's.
     */
    private val serializer = ActionPolymorphicSerializer.serializer()
    private val destination = ActionDestinationSerializableModel("graph-1", "screen-2")
    private val condition = ActionConditionSerializableModel("goal", "lose_weight")

    @Test
    fun sealedSerializerPicksEachActionBySerialName() {
        val default = DefaultActionSerializableModel("a1", "next", "s1", destination)
        val conditional = ConditionalActionSerializableModel("a2", "branch", "s1", destination, condition)

        val defaultText = json.encodeToString(serializer, default)
        val conditionalText = json.encodeToString(serializer, conditional)

        // The encoded text is the assertion message, so a failure shows what was written.
        assertTrue(defaultText, defaultText.contains("\"type\":\"DefaultAction\""))
        assertTrue(conditionalText, conditionalText.contains("\"type\":\"ConditionalAction\""))
        assertEquals(default, json.decodeFromString(serializer, defaultText))
        assertEquals(conditional, json.decodeFromString(serializer, conditionalText))
    }

    @Test
    fun absentConditionListIsDerivedFromTheSingleCondition() {
        // Only the single actionConditionModel is given; actionConditionModels is absent.
        val text = """{"type":"ConditionalAction","id":"a2","name":"branch","screenId":"s1",""" +
            """"actionDestinationModel":{"graphId":"graph-1","screenId":"screen-2"},""" +
            """"actionConditionModel":{"conditionId":"goal","conditionValueId":"lose_weight"}}"""

        val decoded = json.decodeFromString(serializer, text) as ConditionalActionSerializableModel

        assertEquals(listOf(condition), decoded.actionConditionModels)
        // The derived list is left out again when encoding.
        assertTrue(!json.encodeToString(serializer, decoded).contains("actionConditionModels"))
    }

    @Test
    fun missingRequiredFieldIsAnError() {
        val text = """{"type":"DefaultAction","id":"a1","name":"next",""" +
            """"actionDestinationModel":{"graphId":"graph-1","screenId":"screen-2"}}"""
        // fail throws an AssertionError, not a SerializationException, so it escapes the catch and
        // fails the test if decoding succeeds.
        try {
            json.decodeFromString(serializer, text)
            fail("screenId is required")
        } catch (e: SerializationException) {
            // The specific subclass is thrown, and its message names the absent screenId.
            assertTrue(e is MissingFieldException)
            assertTrue(e.message!!, e.message!!.contains("screenId"))
        }
    }
}
