/*
 * Holds an offer's id, optional display texts, image URL and category.
 */
package app.plan4

class OfferModel(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val planCategory: OfferCycle,
)
