package app.promo2

import app.model3.ProductAccessType
import dates.today
import ee0.w_2
import ee0.x_2
import productaccess.GetProductAccessesUseCase

class GetPromoProductIdUseCase internal constructor(private val getProductAccessesUseCase: GetProductAccessesUseCase) {
    /**
     * Only the first Promo access with a localized price counts; later ones are ignored, and null
     * means none qualify.
     */
    suspend fun getPromoProductId(): Int? = getProductAccessesUseCase()
        .filter { it.type == ProductAccessType.Promo }
        .mapNotNull { it.localizedPrice }
        .firstOrNull()
        ?.a()
        ?.let { x_2.a(w_2.today(), it) }
}
