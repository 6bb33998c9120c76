/*
 * Compares the first feed item's id with the value last stored in firstItemId. On a difference it
 * stores the new id and jumps the list to index 0 without animation.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import feed.HomeFeedItem
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls back to the start whenever the id of the first feed item changes.
 */
class SelectionSyncCoroutine(
    val scrollState: LazyListState,
    val items: State<List<HomeFeedItem>>,
    val firstItemId: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val first = items.value.firstOrNull()
        val currentId = if (first != null) {
            first.id
        } else {
            null
        }
        // An empty list counts as id null. The id is stored before scrollToItem suspends, so if
        // the scroll is cancelled it is not retried for the same id.
        if (firstItemId.value != currentId) {
            firstItemId.value = currentId
            scrollState.scrollToItem(0)
        }
    }
}
