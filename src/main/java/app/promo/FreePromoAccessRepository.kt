package app.promo

import promo.config.FreePromoAccessConfigModel

/**
 * Reads the free promo access settings from remote config; null while none is cached. Keeps the
 * quiz id that gives free promo access at registration.
 */
interface FreePromoAccessRepository {
    fun getPromoAccess(): FreePromoAccessConfigModel?

    fun saveQuizIdForFreePromoAccess(quizId: String)
}
