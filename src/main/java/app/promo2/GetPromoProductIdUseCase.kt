/*
 * Counts the days from today until the expiry date of the first promo product access that has one,
 * or returns null when none does.
 */
package app.promo2

import app.model3.ProductAccessType
import dates.today
import kotlinx.datetime.LocalDate as w_2
import kotlinx.datetime.daysUntil
import productaccess.GetProductAccessesUseCase

class GetPromoProductIdUseCase internal constructor(private val getProductAccessesUseCase: GetProductAccessesUseCase) {
    /**
     * For example, an expiry three days ahead gives 3, and a past expiry gives a negative count.
     */
    suspend fun getPromoProductId(): Int? = getProductAccessesUseCase.getProductAccesses()
        .filter { it.source == ProductAccessType.Promo }
        .mapNotNull { it.expiresAt }
        .firstOrNull()
        ?.date
        ?.let { w_2.today().daysUntil(it) }
}
