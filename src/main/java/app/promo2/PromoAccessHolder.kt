package app.promo2

import app.promo.FreePromoAccessRepository

/**
 * Keeps the quiz id that gives free promo access at registration (the splash's
 * SaveQuizIdForFreePromoAccessUseCase).
 */
class PromoAccessHolder(private val freePromoAccessRepository: FreePromoAccessRepository) {
    operator fun invoke(quizId: String) {
        freePromoAccessRepository.saveQuizIdForFreePromoAccess(quizId)
    }
}
