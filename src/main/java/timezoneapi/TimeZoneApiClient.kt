package timezoneapi

import io.ktor.client.HttpClient
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import units.TimeZoneApiModel

/**
 * The [TimeZoneApi] over the signed-in user's client: the zone goes to the user's record as
 * {"timeZone": id}. Failures are thrown to the caller.
 */
class TimeZoneApiClient(private val httpClient: HttpClient) : TimeZoneApi {
    override suspend fun updateTimeZone(body: TimeZoneApiModel) {
        httpClient.patch("/api/v1/user/time-zone") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
}
