/*
 * Decodes a list of condition values through SerializableBase's companion serializer, where each
 * element's type field picks its concrete class, then re-encodes the list and checks that an
 * unknown type is refused.
 */
package app.quiz.conditions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A quiz file's condition values: each kind is told by its "type", through SerializableBase's serializer. */
class ConditionValueSerializableTest {
    /**
     * The companion's serializer is cast to KSerializer<SerializableBase> so that ListSerializer
     * can wrap it; the suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val values = ListSerializer(SerializableBase.Companion.serializer() as KSerializer<SerializableBase>)

    @Test
    fun eachKindDecodesToItsClassAndBack() {
        val text = """[{"type":"IntegerConditionValue","id":"a","value":"3","conditionId":"age"},""" +
            """{"type":"HeightConditionValue","id":"b","value":"170","conditionId":"height"},""" +
            """{"type":"DateConditionValue","id":"c","value":"2024-05-01","conditionId":"period"},""" +
            """{"type":"StringConditionValue","id":"d","value":"yoga","conditionId":"goal"}]"""
        // Every value stays a string, even the integer and height kinds, as the expected objects
        // show.
        val decoded = Json.decodeFromString(values, text)
        assertEquals(
            listOf(
                IntegerConditionValueSerializable("a", "3", "age"),
                HeightConditionValueSerializable("b", "170", "height"),
                DateConditionValueSerializable("c", "2024-05-01", "period"),
                StringConditionValueSerializable("d", "yoga", "goal"),
            ),
            decoded,
        )
        // Re-encoding must give back the exact input text, so the type field comes first and each
        // field keeps its order and spelling.
        assertEquals(text, Json.encodeToString(values, decoded))
    }

    @Test(expected = SerializationException::class)
    fun anUnknownKindIsRefused() {
        // ColorConditionValue matches no known kind, so decoding throws SerializationException.
        Json.decodeFromString(values, """[{"type":"ColorConditionValue","id":"a","value":"red","conditionId":"c"}]""")
    }
}
