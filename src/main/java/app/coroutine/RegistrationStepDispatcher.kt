/*
 * Routes each third-party RegistrationStep to its own AuthRepositoryImpl method, always passing
 * the same registration data.
 */
package app.coroutine

import hq.RegistrationStep
import hq.ThirdPartyRegistration
import iq.AuthRepository
import auth.data.AuthRepositoryImpl

class RegistrationStepDispatcher(
    val registrationRepository: AuthRepository
) {
    suspend fun runStep(step: RegistrationStep, thirdPartyRegistration: ThirdPartyRegistration) {
        val authRepositoryImpl = registrationRepository as AuthRepositoryImpl
        // Each step calls a different method: Google calls updateProfile, Apple calls saveSession,
        // and Facebook calls fetchProfile.
        when (step) {
            RegistrationStep.Google -> authRepositoryImpl.updateProfile(thirdPartyRegistration)
            RegistrationStep.Apple -> authRepositoryImpl.saveSession(thirdPartyRegistration)
            RegistrationStep.Facebook -> authRepositoryImpl.fetchProfile(thirdPartyRegistration)
        }
    }
}
