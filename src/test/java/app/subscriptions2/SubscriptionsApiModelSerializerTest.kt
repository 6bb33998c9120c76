/*
 * Decodes and re-encodes SubscriptionsApiModel with kotlinx.serialization. It checks that wire
 * enum names map to the model's constants and that required fields are enforced. One test reads a
 * two-entry body and round-trips it; the other feeds bodies that lack a field and expects the
 * serializer to throw.
 */
package app.subscriptions2

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/** The /api/v2/subscription body, read through the models' own serializers. */
class SubscriptionsApiModelSerializerTest {

    /**
     * Keys that the models do not declare are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun readsSubscriptionsWithWireEnumNames() {
        // The wire names differ from the constants: PLAY_MARKET becomes PlayMarket and CANCELLED
        // becomes Canceled, so a decode here exercises each enum's serial names.
        val body = """{"subscriptions":[
            {"productId":"p1","expiredAt":null,"createdAt":"2024-01-01T00:00:00Z",
             "paymentProvider":"PLAY_MARKET","paymentMethod":"GOOGLE_PLAY","status":"GRACE_PERIOD"},
            {"productId":"p2","expiredAt":"2025-01-01T00:00:00Z","createdAt":"2024-02-01T00:00:00Z",
             "paymentProvider":"SOLID","paymentMethod":null,"status":"CANCELLED"}]}"""
        val model = json.decodeFromString(SubscriptionsApiModel.serializer(), body)
        assertEquals(2, model.subscriptions.size)
        val first = model.subscriptions[0]
        assertEquals("p1", first.productId)
        assertNull(first.expiredAt)
        assertEquals(PaymentProviderApiModel.PlayMarket, first.paymentProvider)
        assertEquals(PaymentMethodApiModel.GooglePlay, first.paymentMethod)
        assertEquals(SubscriptionStatusApiModel.GracePeriod, first.status)
        val second = model.subscriptions[1]
        assertEquals("2025-01-01T00:00:00Z", second.expiredAt)
        assertNull(second.paymentMethod)
        assertEquals(SubscriptionStatusApiModel.Canceled, second.status)
        // Written back and read again, the model is unchanged.
        assertEquals(model, json.decodeFromString(SubscriptionsApiModel.serializer(),
            json.encodeToString(SubscriptionsApiModel.serializer(), model)))
    }

    @Test
    fun missingStatusOrListIsRejected() {
        val noStatus = """{"subscriptions":[{"productId":"p1","expiredAt":null,"createdAt":"c",
            "paymentProvider":"SOLID","paymentMethod":"CARD"}]}"""
        try {
            json.decodeFromString(SubscriptionsApiModel.serializer(), noStatus)
            fail("a subscription without status was accepted")
        } catch (e: MissingFieldException) {
            // Every other field is present, so status is the only name the exception lists. The
            // bare "c" given for createdAt does not raise a different error first.
            assertEquals(listOf("status"), e.missingFields)
        }
        // An empty object lacks subscriptions. The catch takes the wider SerializationException,
        // which MissingFieldException extends.
        try {
            json.decodeFromString(SubscriptionsApiModel.serializer(), "{}")
            fail("a body without subscriptions was accepted")
        } catch (e: SerializationException) {
            // expected
        }
    }
}
