/*
 * Decodes FreePromoAccessJsonModel with its generated serializer. It checks that an unknown key is
 * skipped and that an encode-decode round trip gives an equal model. It also checks that omitting
 * rateUsType fails even though an explicit null is accepted for it.
 */
package app.data.model

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** The free-promo remote config read through its own serializer. */
class FreePromoAccessJsonModelTest {

    /**
     * ignoreUnknownKeys lets the "extra" key be dropped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readsAndWritesTheConfig() {
        val model = json.decodeFromString(
            FreePromoAccessJsonModel.serializer(),
            """{"isEnabled":true,"quizTypes":["a","b"],"rateUsType":null,"extra":1}""",
        )
        assertEquals(FreePromoAccessJsonModel(true, listOf("a", "b"), null), model)
        val again = json.decodeFromString(FreePromoAccessJsonModel.serializer(), json.encodeToString(FreePromoAccessJsonModel.serializer(), model))
        assertEquals(model, again)
    }

    @Test
    fun aMissingFieldIsRefused() {
        try {
            json.decodeFromString(FreePromoAccessJsonModel.serializer(), """{"isEnabled":true,"quizTypes":[]}""")
            // Reached only if decoding succeeds without rateUsType.
            fail("rateUsType is required")
        } catch (expected: MissingFieldException) {
            // The field has no default, so only a present key, null or not, satisfies it.
            assertEquals(listOf("rateUsType"), expected.missingFields)
        }
    }
}
