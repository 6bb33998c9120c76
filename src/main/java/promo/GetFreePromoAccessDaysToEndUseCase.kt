package promo

import app.model3.ProductAccessType
import dates.today
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import productaccess.GetProductAccessesUseCase

/**
 * Days left until the user's free promo access ends (0 on its last day), counted on the device's
 * calendar; null when the user has no promo access or it has no end.
 */
class GetFreePromoAccessDaysToEndUseCase(private val getProductAccessesUseCase: GetProductAccessesUseCase) {
    /** The days left, as app.profile.tracking.PendingValueEmitter asks for them. */
    suspend fun load(): Int? = invoke()

    suspend operator fun invoke(): Int? {
        val expiresAt = getProductAccessesUseCase.getProductAccesses()
            .firstOrNull { it.source == ProductAccessType.Promo }
            ?.expiresAt ?: return null
        // The access's end is kept in UTC: its day is taken in the device's zone, as today is.
        val lastDay = expiresAt.toInstant(TimeZone.UTC).toLocalDateTime(TimeZone.currentSystemDefault()).date
        return LocalDate.today().daysUntil(lastDay)
    }
}
