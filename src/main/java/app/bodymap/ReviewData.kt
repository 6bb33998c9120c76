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
