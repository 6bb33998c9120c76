/*
 * Runs messages through ChunkedLogger into Collect, which records every piece it is handed, and
 * compares the pieces' lengths.
 */
package app.logging

import io.ktor.client.plugins.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class ChunkedLoggerTest {

    private class Collect : Logger {
        val lines = mutableListOf<String>()
        override fun log(message: String) { lines += message }
    }

    @Test
    fun longMessageIsSplitAtLateNewlineOrAt4000() {
        val out = Collect()
        val message = "a".repeat(3500) + "\n" + "b".repeat(4500)
        ChunkedLogger(out).log(message)
        // 8001 chars: cut at the newline at 3500, which is dropped, then 4000 and 500 b's.
        assertEquals(listOf(3500, 4000, 500), out.lines.map { it.length })
        assertEquals("a".repeat(3500), out.lines[0])
    }

    @Test
    fun earlyNewlineIsIgnoredAndShortMessageLoggedOnce() {
        val out = Collect()
        ChunkedLogger(out).log("x".repeat(100) + "\n" + "y".repeat(4000))
        // 4101 chars: the newline at 100 stays inside the first 4000 characters, leaving a
        // 101-character piece.
        assertEquals(listOf(4000, 101), out.lines.map { it.length })
        ChunkedLogger(out).log("")
        assertEquals("", out.lines.last())
    }
}
