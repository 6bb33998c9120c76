/*
 * Requests a fitness-plan path with the given date placed into the URL in its string form, then
 * decodes the response body as a Container.
 */
package app.belrebex.api

import app.serial.content.Container
import kotlinx.datetime.LocalDate as w_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class BelreBexApiClient(private val httpClient: HttpClient) : Handler2 {

    suspend fun fetchBelreBex(planId: w_2): Container {
        val response = httpClient.get("/api/v2/fitness-plan/$planId")
        return response.body<Container>()
    }
}
