/*
 * Holds a FreePromoAccessRepository and exposes it, with no behaviour of its own.
 */
package app.promo2

import app.promo.FreePromoAccessRepository

class PromoAccessCache(val freePromoAccessRepository: FreePromoAccessRepository)
