/*
 * Groups a registration switch, registration quiz ids and a nullable rate-us type.
 */
package promo.config

data class FreePromoAccessConfigModel(
    val isRegistrationEnabled: Boolean,
    val quizIdsForRegistration: List<@JvmSuppressWildcards Any?>,
    val rateUsType: String?
)
