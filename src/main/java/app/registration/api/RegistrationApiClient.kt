/*
 * Turns each registration call into a JSON POST to a fixed server path and reads the reply back as
 * a typed model. Every method follows the same steps: set the JSON content type, attach the
 * caller's request object as it is, send the request, then decode the response body into the
 * method's declared return type. The class keeps no state besides the injected client, so the
 * calls are independent and need no particular order. The paths carry no host, so the server they
 * reach depends on how the injected client is set up.
 */
package app.registration.api

import hq.CheckRegistrationEmailApiModel
import hq.CheckRegistrationEmailResponseApiModel
import hq.CreateAccountRequest
import hq.RegistrationRequest
import hq.RegistrationResponse2 as RegistrationResponseApiModel
import hq.ThirdPartyRegistrationApiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

public final class RegistrationApiClient(
  private val httpClient: HttpClient,
) : RegistrationApi {
  public override suspend fun checkRegistrationStatus(checkEmailRequest: CheckRegistrationEmailApiModel?): CheckRegistrationEmailResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v1/registration/status-check") {
      // The JSON content type lets the client's content negotiation choose a JSON serializer for
      // the request body.
      contentType(ContentType.Application.Json)
      setBody(checkEmailRequest)
    }
    // The type passed to body() is inferred from the return type. The status code is never checked
    // here, so an error reply still goes to decoding.
    return fullResponse.body()
  }

  public override suspend fun createFreeAppAccount(createFreeAppAccountRequest: CreateAccountRequest?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v1/free-app/create-account") {
      contentType(ContentType.Application.Json)
      setBody(createFreeAppAccountRequest)
    }
    return fullResponse.body()
  }

  /**
   * This call is the same as the free-app call except for its path. The request and response types
   * are shared.
   */
  public override suspend fun createPromoAccount(model: CreateAccountRequest?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v1/promo-access/create-account") {
      contentType(ContentType.Application.Json)
      setBody(model)
    }
    return fullResponse.body()
  }

  /**
   * The Apple, Facebook and Google calls share one request model and differ only in their endpoint
   * path.
   */
  public override suspend fun registerWithApple(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v3/social-registration/apple-id") {
      contentType(ContentType.Application.Json)
      setBody(registrationApiModel)
    }
    return fullResponse.body()
  }

  public override suspend fun register(registrationRequest: RegistrationRequest?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v3/registration") {
      contentType(ContentType.Application.Json)
      setBody(registrationRequest)
    }
    return fullResponse.body()
  }

  public override suspend fun registerWithFacebook(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v3/social-registration/facebook") {
      contentType(ContentType.Application.Json)
      setBody(registrationApiModel)
    }
    return fullResponse.body()
  }

  public override suspend fun registerWithGoogle(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel {
    val fullResponse: HttpResponse = this.httpClient.post("/api/v3/social-registration/google") {
      contentType(ContentType.Application.Json)
      setBody(registrationApiModel)
    }
    return fullResponse.body()
  }
}
