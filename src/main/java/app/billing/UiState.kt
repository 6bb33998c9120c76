/*
 * Paywall prices as ready-made text, the discount percent and a loading flag.
 */
package app.billing

data class UiState(
    val oldPrice: String,
    val priceWithDiscount: String,
    val discount: Int,
    val isLoading: Boolean,
)
