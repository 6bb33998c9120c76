/*
 * Returns one piece of the given scroll state, chosen by `id`. Ids 6, 8, 10, 9 and 7 read the list
 * layout or the centre item. Every other id, including unknown ones, falls back to
 * `state.snapshot()`.
 */
package app.onboarding.ui

import kotlin.math.abs

/**
 * Reads values from an [LazyScrollState]; [id] selects which value is returned.
 */
class ObserveUnitsCoroutine(
    val state: LazyScrollState,
    val id: Int,
) : Function0<Any?> {

    /**
     * Each call reads the state afresh, so the result reflects the state at the time of the call.
     */
    override fun invoke(): Any? {
        return when (id) {
            5 -> {
                state.snapshot()
            }
            6 -> {
                state.listState.layoutInfo.visibleItemsInfo
            }
            2 -> {
                state.snapshot()
            }
            1 -> {
                state.snapshot()
            }
            0 -> {
                state.snapshot()
            }
            10 -> {
                state.listState.firstVisibleItemIndex
            }
            14 -> {
                state.snapshot()
            }
            11 -> {
                state.snapshot()
            }
            13 -> {
                state.snapshot()
            }
            12 -> {
                state.snapshot()
            }
            // With no centre item this yields 0 rather than null.
            9 -> {
                state.centerItem.value?.index ?: 0
            }
            // With no centre item this yields 1.
            7 -> {
                state.centerItem.value?.size ?: 1
            }
            4 -> {
                state.snapshot()
            }
            3 -> {
                state.snapshot()
            }
            // `maxByOrNull` returns null when no items are visible. On a tie it keeps the first
            // item in the visible list.
            8 -> {
                // the visible item whose offset is closest to the start of the viewport
                state.listState.layoutInfo.visibleItemsInfo.maxByOrNull { -abs(it.offset.toFloat()) }
            }
            else -> {
                state.snapshot()
            }
        }
    }
}
