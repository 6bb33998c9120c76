package app.slider

import androidx.compose.runtime.mutableIntStateOf

/**
 * The chat onboarding's story slider: the current page of [itemCount], moved one page at a time.
 * Past the last page (or before the first) the page stays and [nextActions] (or
 * [previousActions]) run instead, so the screen can leave the stories. app.gesture.SessionHolder
 * (left out) is the same holder under scrambled member names.
 */
class SessionHolder(val itemCount: Int, startIndex: Int = 0) {
    private val index = mutableIntStateOf(startIndex)
    val nextActions = mutableListOf<() -> Unit>()
    val previousActions = mutableListOf<() -> Unit>()

    init {
        require(itemCount > 0) { "Items list cannot be empty." }
        if (startIndex !in 0 until itemCount) throw IndexOutOfBoundsException("startIndex is out of bounds: $startIndex")
    }

    fun currentPage(): Int = index.intValue

    fun next() {
        if (index.intValue >= itemCount - 1) nextActions.forEach { it() } else index.intValue++
    }

    fun previous() {
        if (index.intValue <= 0) previousActions.forEach { it() } else index.intValue--
    }
}
