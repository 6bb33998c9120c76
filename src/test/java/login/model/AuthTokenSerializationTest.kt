/*
 * Decodes and encodes the auth payloads through the app's serializers and one shared Json
 * instance. The tests cover the login response, the refresh response and body, the token pair's
 * required fields, time zones and registration cycle details. Each test stands alone, and only the
 * Json configuration is shared. The round-trip tests compare the encoded output with the input
 * text. Key order and the handling of null must therefore stay exactly as the serializers produce
 * them.
 */
package login.model

import app.registration.settings.RegistrationCycleDetailsSerializer
import authapi.AuthTokenApiModelSerializer
import kotlinx.datetime.TimeZone
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import lg.RefreshTokenBodyApiModel
import lg.RefreshTokenBodySerializer
import lg.RefreshTokenResponseSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import timezone.serialization.TimeZoneSerializer

/**
 * The token pair the backend sends on login and on token refresh, and what the app sends back.
 */
class AuthTokenSerializationTest {
    /**
     * Setting ignoreUnknownKeys to false matches Json's default, so a decode fails on any key the
     * serializers don't declare.
     */
    private val json = Json { ignoreUnknownKeys = false }

    @Test
    fun loginResponseGivesTheTokenPair() {
        // The pair sits under a nested "token" object, and the model exposes it as tokens.
        val response = json.decodeFromString(
            LoginResponseApiModelSerializer,
            """{"token":{"accessToken":"acc-1","refreshToken":"ref-1"}}"""
        )
        assertEquals("acc-1", response.tokens.accessToken)
        assertEquals("ref-1", response.tokens.refreshToken)
    }

    @Test
    fun refreshResponseRoundTrips() {
        val text = """{"token":{"accessToken":"a","refreshToken":"r"}}"""
        val response = json.decodeFromString(RefreshTokenResponseSerializer, text)
        assertEquals("r", response.tokens.refreshToken)
        // Re-encoding must give back the input text exactly, with the same keys in the same order
        // and none added.
        assertEquals(text, json.encodeToString(RefreshTokenResponseSerializer, response))
        assertEquals(
            """{"refreshToken":"r"}""",
            json.encodeToString(RefreshTokenBodySerializer, RefreshTokenBodyApiModel("r"))
        )
    }

    @Test
    fun missingRefreshTokenIsRejected() {
        // A pair without refreshToken must throw MissingFieldException, so the field is required.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(AuthTokenApiModelSerializer, """{"accessToken":"a"}""")
        }
    }

    @Test
    fun timeZoneTravelsAsItsId() {
        val zone = TimeZone.of("Europe/Berlin")
        // A zone is written as a bare JSON string holding its id, not as an object.
        assertEquals("\"Europe/Berlin\"", json.encodeToString(TimeZoneSerializer, zone))
        assertEquals(zone, json.decodeFromString(TimeZoneSerializer, "\"Europe/Berlin\""))
    }

    @Test
    fun registrationCycleDetailsKeepUnknownsAsNull() {
        val text = """{"cycleStart":"2024-05-01","cycleDurationDays":28,"periodsDurationDays":null}"""
        val details = json.decodeFromString(RegistrationCycleDetailsSerializer, text)
        assertEquals("2024-05-01", details.cycleStart)
        assertEquals(28, details.cycleDurationDays)
        assertEquals(null, details.periodsDurationDays)
        // The round trip shows that the null duration is written back explicitly rather than
        // dropped.
        assertEquals(text, json.encodeToString(RegistrationCycleDetailsSerializer, details))
    }
}
