package app.promo

import promo.config.FreePromoAccessConfigModel

/**
 * Reads the free promo access settings from remote config; null while none is cached.
 */
interface FreePromoAccessRepository {
    fun getPromoAccess(): FreePromoAccessConfigModel?
}
