/*
 * Declares the backend's registration calls as suspend functions: an e-mail status check, plus
 * account creation by plain registration, free app, promo, or a Google, Facebook or Apple token.
 * Every account call returns the same response model, and each must be called from a coroutine.
 */
package app.registration.api

import hq.CheckRegistrationEmailApiModel
import hq.CheckRegistrationEmailResponseApiModel
import hq.CreateAccountRequest
import hq.RegistrationRequest
import hq.RegistrationResponse2 as RegistrationResponseApiModel
import hq.ThirdPartyRegistrationApiModel

/** The backend's registration calls (RegistrationApiClient). */
interface RegistrationApi {
    suspend fun checkRegistrationStatus(checkEmailRequest: CheckRegistrationEmailApiModel?): CheckRegistrationEmailResponseApiModel

    suspend fun createFreeAppAccount(createFreeAppAccountRequest: CreateAccountRequest?): RegistrationResponseApiModel

    suspend fun createPromoAccount(model: CreateAccountRequest?): RegistrationResponseApiModel

    /**
     * All three social calls take the same ThirdPartyRegistrationApiModel; only the method chosen
     * tells which provider it is.
     */
    suspend fun registerWithApple(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel

    suspend fun register(registrationRequest: RegistrationRequest?): RegistrationResponseApiModel

    suspend fun registerWithFacebook(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel

    suspend fun registerWithGoogle(registrationApiModel: ThirdPartyRegistrationApiModel?): RegistrationResponseApiModel
}
