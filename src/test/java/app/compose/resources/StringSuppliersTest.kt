/*
 * Checks the index-to-string tables. QuizStringsSupplier gives a distinct string resource for each
 * index from 0 to 28, and any index outside that range, negatives included, gives the fallback
 * key. ReviewStringsFactory also falls back for an index far past its table.
 */
package app.compose.resources

import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Test

class StringSuppliersTest {

    /**
     * Only the resource key is compared, so no string is loaded.
     */
    private fun quizKey(index: Int) = QuizStringsSupplier(index).invoke().key

    @Test
    fun eachNamedIndexPicksItsOwnString() {
        assertEquals("phase_early_luteal", quizKey(0))
        assertEquals("phase_follicular", quizKey(1))
        assertEquals("quiz_halfway_card_goal", quizKey(28))
        // 0..28 are 29 distinct strings, none of them the fallback.
        val keys = (0..28).map(::quizKey)
        assertEquals(29, keys.toSet().size)
        assertEquals(false, "quiz_halfway_card_placework" in keys)
    }

    @Test
    fun indicesOutsideTheTableFallBackToTheDefaultString() {
        assertEquals("quiz_halfway_card_placework", quizKey(29))
        assertEquals("quiz_halfway_card_placework", quizKey(-1))
        // The factory's result is cast to StringResource to read its key.
        val review = ReviewStringsFactory(1000).invoke() as StringResource
        assertEquals("workout_card_title_cardio", review.key)
    }
}
