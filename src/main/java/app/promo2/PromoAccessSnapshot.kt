package app.promo2

import app.promo.FreePromoAccessRepository

/**
 * Whether a quiz may not give free promo access at registration (the splash's
 * IsQuizForbiddenForFreePromoAccessRegistrationUseCase): it may only when the promo config enables
 * registration and lists the quiz.
 */
class PromoAccessSnapshot(private val freePromoAccessRepository: FreePromoAccessRepository) {
    operator fun invoke(quizId: String): Boolean {
        val promoAccess = freePromoAccessRepository.getPromoAccess() ?: return true
        return !promoAccess.isRegistrationEnabled || quizId !in promoAccess.quizIdsForRegistration
    }
}
