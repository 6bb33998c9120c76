package promo

import app.model3.ProductAccessType
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import productaccess.GetProductAccessesUseCase

/**
 * Days left until the user's free promo access ends (0 on its last day); null when the user has
 * no promo access or it has no end.
 */
class GetFreePromoAccessDaysToEndUseCase(private val getProductAccessesUseCase: GetProductAccessesUseCase) {
    suspend operator fun invoke(): Int? {
        val expiresAt = getProductAccessesUseCase.getProductAccesses()
            .firstOrNull { it.source == ProductAccessType.Promo }
            ?.expiresAt ?: return null
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        return today.daysUntil(expiresAt.date)
    }
}
