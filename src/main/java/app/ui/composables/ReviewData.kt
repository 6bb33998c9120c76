/*
 * Holds the reviews map and the Compose state that coroutines and composables share while cycling
 * through it. PagerScrollCoroutine writes selectedItem, progress, delayMillis and index.
 */
package app.ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

data class ReviewData(
    val reviewsMap: Map<Int, Triple<String, String?, String>>,
    val firstItem: Map.Entry<Int, Triple<String, String?, String>>,
    val additionalItems: Int = 2,
) {
    /**
     * Starts at firstItem. These states are declared in the body, so they are not part of equals,
     * hashCode or copy.
     */
    val selectedItem: MutableState<Map.Entry<Int, Triple<String, String?, String>>> =
        mutableStateOf(firstItem)
    val progress: MutableFloatState = mutableFloatStateOf(1f)
    val delayMillis: MutableIntState = mutableIntStateOf(1000)
    val index: MutableIntState = mutableIntStateOf(0)
}
