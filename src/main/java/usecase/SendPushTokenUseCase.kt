package usecase

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import push.SendPushTokenRequest

/**
 * Sends the device's FCM token to the backend, so the server can push to this device. Failures
 * are thrown to the caller. The client (the signed-in user's) is taken when the first token goes
 * out, not when the push chain starts with the app.
 */
class SendPushTokenUseCase(private val httpClient: Lazy<HttpClient>) {
    suspend operator fun invoke(token: String) {
        httpClient.value.post(PATH) {
            contentType(ContentType.Application.Json)
            setBody(SendPushTokenRequest(token))
        }
    }

    private companion object {
        const val PATH = "/api/v1/user/push-token"
    }
}
