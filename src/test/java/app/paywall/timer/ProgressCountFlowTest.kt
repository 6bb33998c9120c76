/*
 * Checks that progressCountFlow, emitted inside a flow builder and collected to a list, gives each
 * integer from initial up to the whole part of factor, and gives initial alone when initial
 * already reaches or passes that end.
 */
package app.paywall.timer

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paywall timer's count: from initial up to factor, each value once. */
class ProgressCountFlowTest {

    private fun count(initial: Int, factor: Float) =
        runBlocking { flow { progressCountFlow(initial, factor, 1L) }.toList() }

    @Test
    fun countsFromInitialUpToTheWholePartOfFactor() {
        assertEquals(listOf(2, 3, 4, 5), count(2, 5.9f))
    }

    @Test
    fun emitsOnlyInitialWhenItAlreadyReachesTheEnd() {
        assertEquals(listOf(7), count(7, 7f))
        // Nothing counts downward: an initial of 9 against an end of 3 gives 9 alone.
        assertEquals(listOf(9), count(9, 3f))
    }
}
