/*
 * Reports whether any returned product access has a promo source, so an empty list gives false.
 */
package app.promo2

import app.model3.ProductAccessType
import productaccess.GetProductAccessesUseCase

class HasFreePromoAccessUseCase internal constructor(private val getProductAccessesUseCase: GetProductAccessesUseCase) {

    suspend operator fun invoke(): Boolean = getProductAccessesUseCase.getProductAccesses().any { it.source == ProductAccessType.Promo }
}
