/*
 * Describes a purchasable product through fourteen read-only properties covering pricing,
 * duration, trial and display order. Two products are equal only when every property matches, with
 * Double properties compared through compareTo. hashCode mixes the same properties in the same
 * order, so equal products hash alike.
 */
package app.state2

import kotlinx.datetime.DatePeriod as Period
import app.product.ProductType
import billing.DurationUnit as GetCompletedWorkoutsCountForReviewUseCase

/**
 * Purchasable product with pricing, duration, trial and display metadata.
 */
class Product(
    val id: String,
    val price: Double,
    val currency: String,
    val isSubscription: Boolean,
    val name: String,
    val feature: ProductType,
    val discountPercent: Int?,
    val duration: Int,
    val durationUnit: GetCompletedWorkoutsCountForReviewUseCase,
    val isDefault: Boolean,
    val ltvPrice: Double,
    val position: Int,
    val revenue: Double,
    val trialPeriod: Period?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        if (id != other.id) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching how
        // Double.hashCode treats those values.
        if (price.compareTo(other.price) != 0) return false
        if (currency != other.currency) return false
        if (isSubscription != other.isSubscription) return false
        if (name != other.name) return false
        if (feature != other.feature) return false
        // This is a nullable Int comparison, so a null discount equals only another null.
        if (discountPercent != other.discountPercent) return false
        if (duration != other.duration) return false
        if (durationUnit != other.durationUnit) return false
        if (isDefault != other.isDefault) return false
        if (ltvPrice.compareTo(other.ltvPrice) != 0) return false
        if (position != other.position) return false
        if (revenue.compareTo(other.revenue) != 0) return false
        if (trialPeriod != other.trialPeriod) return false

        return true
    }

    /**
     * Starts from the id hash and, for each further property, multiplies by 31 and adds that
     * property's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + isSubscription.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + feature.hashCode()
        // A null discount contributes 0, as a null trial period does below.
        result = 31 * result + (discountPercent?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + durationUnit.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + ltvPrice.hashCode()
        // An Int is its own hash, so position is added directly; position 3 on a running total r
        // gives 31*r + 3.
        result = 31 * result + position
        result = 31 * result + revenue.hashCode()
        result = 31 * result + (trialPeriod?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order under the label PurchaseProductInfo.
     */
    override fun toString(): String {
        return "PurchaseProductInfo(" +
                "id=$id, " +
                "price=$price, " +
                "currency=$currency, " +
                "isSubscription=$isSubscription, " +
                "name=$name, " +
                "feature=$feature, " +
                "discountPercent=$discountPercent, " +
                "duration=$duration, " +
                "durationUnit=$durationUnit, " +
                "isDefault=$isDefault, " +
                "ltvPrice=$ltvPrice, " +
                "position=$position, " +
                "revenue=$revenue, " +
                "trialPeriod=$trialPeriod" +
                ")"
    }
}
