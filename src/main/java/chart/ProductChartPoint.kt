package chart

import billing.DurationUnit

/**
 * The meal plan upsell's product as its paywall shows it (billing2.BillingViewModel.products): the
 * offer's percentage, the price before and after it, the price a week, the duration and the title.
 */
data class ProductChartPoint(
    val percentageOfOffer: Int?,
    val saleCost: Float?,
    val fullCost: Float,
    val weeklyPrice: Float,
    val durationCount: Int,
    val durationUnit: DurationUnit,
    val title: String,
)
