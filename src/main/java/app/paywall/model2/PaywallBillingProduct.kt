/*
 * Describes one purchasable paywall product: its id, name, duration, pricing texts, charge type
 * and upsell offers, each a full product itself.
 */
package app.paywall.model2

import paywallmodel.PaywallChargeType as ChargeType

/**
 * splitDurationUnit defaults to Week even when duration is null; upsells default to empty.
 */
data class PaywallBillingProduct(val productId: String, val name: String, val modules: List<Any>, val duration: ProductDuration?, val splitDurationUnit: DurationUnit? = DurationUnit.Week, val isDefault: Boolean, val caption: String? = null, val discount: String? = null, val discountPercent: Int?, val chargeType: ChargeType, val upsells: List<PaywallBillingProduct> = emptyList(), val ltvPrice: String?, val position: Int? = null, val productType: String? = null, val revenue: String?)
