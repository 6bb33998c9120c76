package app.bodymap

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class ReviewData(val reviewsMap: Map<String, String>, val firstItem: Map.Entry<String, String>) {
    /**
     * Starts on firstItem; it is not checked to be an entry of reviewsMap.
     */
    val selectedItem: MutableState<Map.Entry<String, String>> = mutableStateOf(firstItem)
    val alpha: MutableFloatState = mutableFloatStateOf(1.0f)
    /**
     * Slide duration starts at 1000, presumably milliseconds as in Compose animation specs.
     */
    val slideDuration: MutableIntState = mutableIntStateOf(1000)
    val slideOffset:MutableIntState = mutableIntStateOf(0)

    /** The reviews, author key to text key, as the reviews row reads them: [reviewsMap]. */
    val labels: Map<String, String> get() = reviewsMap

    /** The review shown where the row runs past [labels]: [firstItem]. */
    val fallbackEntry: Map.Entry<String, String> get() = firstItem

    /** The review the card over the row shows: [selectedItem]. */
    val currentEntry: MutableState<Map.Entry<String, String>> get() = selectedItem

    /** The card's alpha, which it animates to: [alpha]. */
    val targetAlpha: MutableFloatState get() = alpha

    /** How long the card's fade takes, in ms: [slideDuration]. */
    val alphaAnimationDuration: MutableIntState get() = slideDuration

    /** The row's item that is hidden under the card and scrolled to: [slideOffset]. */
    val hiddenIndex: MutableIntState get() = slideOffset

    /**
     * Only reviewsMap and firstItem count for equality; the mutable animation states are excluded
     * so that changing them never alters equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewData) return false
        if (reviewsMap != other.reviewsMap) return false
        if (firstItem != other.firstItem) return false
        return true
    }

    // additionalItems is fixed at 2
    override fun hashCode(): Int {
        var result = reviewsMap.hashCode()
        result = 31 * result + firstItem.hashCode()
        result = 31 * result + 2.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewData(reviewsMap=$reviewsMap, firstItem=$firstItem, additionalItems=2)"
    }
}
