/*
 * Checks MeasureApiModel's serializer. Units decode from their backend names, and a missing unit
 * becomes MeasureUnit.Unknown, which encoding leaves out. The amount field is required.
 */
package measure2

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MeasureApiModelSerializationTest {

    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = MeasureApiModel.Companion.serializer()

    @Test
    fun unitIsReadByItsBackendNameAndFallsBackToUnknown() {
        val spoon = json.decodeFromString(serializer, """{"amount":2.5,"unit":"TABLE_SPOON"}""") as MeasureApiModel
        // The JSON 2.5 becomes the Float 2.5f, and a zero delta works because 2.5 is exact in
        // binary.
        assertEquals(2.5f, spoon.amount, 0f)
        assertEquals(MeasureUnit.TableSpoon, spoon.unit)
        // The integer 3 decodes into the Float amount, which is why it encodes back as 3.0.
        val noUnit = json.decodeFromString(serializer, """{"amount":3}""") as MeasureApiModel
        assertEquals(MeasureUnit.Unknown, noUnit.unit)
        // Unknown is the default and is left out when encoding.
        assertEquals("""{"amount":3.0}""", json.encodeToString(serializer, noUnit))
    }

    @Test(expected = MissingFieldException::class)
    fun amountIsRequired() {
        json.decodeFromString(serializer, """{"unit":"ML"}""")
    }
}
