/*
 * Sends login requests as JSON POSTs through the injected Ktor client and decodes each reply into
 * the shared response model. Email login and the three social providers follow one pattern: set
 * the JSON content type, attach the body, await the response, then read its body. Only the
 * endpoint path and, for email, the body type differ. The class keeps no state besides the client,
 * so the calls need no particular order.
 */
package app.login.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import login.model.EmailLoginBodyApiModel
import login.model.ConfigWrapper as LoginResponseApiModel
import login.model.ThirdPartyLoginBodyApiModel

/**
 * The default implementation of the [LoginApi] for communicating with the login endpoints.
 *
 * @param httpClient The [HttpClient] to be used for performing HTTP requests.
 */
class LoginApiClient(private val httpClient: HttpClient) : LoginApi {
    override suspend fun login(body: EmailLoginBodyApiModel): LoginResponseApiModel {
        val response: HttpResponse = httpClient.post("/api/v3/login") {
            // Ktor uses the declared JSON content type to choose a serializer for the model passed
            // to setBody.
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // body() decodes using the function's return type, so a reply that does not match that
        // model fails instead of producing a value.
        return response.body()
    }

    override suspend fun loginWithApple(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel {
        val response: HttpResponse = httpClient.post("/api/v3/social-login/apple-id") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return response.body()
    }

    override suspend fun loginWithFacebook(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel {
        val response: HttpResponse = httpClient.post("/api/v3/social-login/facebook") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return response.body()
    }

    override suspend fun loginWithGoogle(body: ThirdPartyLoginBodyApiModel): LoginResponseApiModel {
        val response: HttpResponse = httpClient.post("/api/v3/social-login/google") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return response.body()
    }
}
