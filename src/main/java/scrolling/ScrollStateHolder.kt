package scrolling

/** A review list's scroll state, as app.ui.composables.PagerScrollCoroutine scrolls it: Compose's LazyListState. */
typealias ScrollStateHolder = androidx.compose.foundation.lazy.LazyListState
