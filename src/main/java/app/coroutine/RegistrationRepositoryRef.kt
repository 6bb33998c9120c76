package app.coroutine

import iq.AuthRepository

/**
 * Registers an e-mail account through the AuthRepository it carries.
 */
class RegistrationRepositoryRef(
    val registrationRepository: AuthRepository
) {
    /** Registers the e-mail account (SignUpViewModel's sign-up step). */
    suspend operator fun invoke(registration: hq.EmailRegistration) {
        registrationRepository.submitCredentials(registration)
    }
}
