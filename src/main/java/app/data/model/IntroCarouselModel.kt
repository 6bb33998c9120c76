/*
 * Holds a text and image string pair that IntroCarouselModelSerializer reads and writes.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = IntroCarouselModelSerializer::class)
data class IntroCarouselModel(
    val text: String,
    val image: String
) {
    companion object
}
