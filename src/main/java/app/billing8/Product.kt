/*
 * Holds one purchasable product's billing data: price, lifetime-value price, optional discount,
 * duration with unit, charge type, default flag and position.
 */
package app.billing8

import app.product.ProductType
import billing.DurationUnit

data class Product(
    val id: String,
    val name: String,
    val type: ProductType,
    val discountPercent: Int?,
    val duration: Int,
    val durationUnit: DurationUnit,
    val chargeType: ChargeType,
    val isDefault: Boolean,
    val ltvPrice: Double,
    val position: Int,
    val price: Double
)
