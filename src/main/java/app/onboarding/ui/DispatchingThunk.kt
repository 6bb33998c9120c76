package app.onboarding.ui

/**
 * A snapshot read of a scrolled picker's list (the block of a snapshotFlow): kind 15 reads the
 * index of the item the picker rests on, its first visible item once the snapping fling settled.
 */
class DispatchingThunk(private val scrollState: LazyScrollState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> scrollState.lazyListState.firstVisibleItemIndex
        else -> throw IllegalArgumentException("no read of kind $kind")
    }
}
