/*
 * Immutable consultation product description, compared and copied by all eight fields.
 */
package consultation.product

import billing.DurationUnit

data class ConsultationProductModel(
    val productId: String,
    val price: Double,
    val currency: String,
    val isSubscription: Boolean,
    val revenue: Double,
    val ltvPrice: Double,
    val duration: Int,
    val durationUnit: DurationUnit
)
