/*
 * Checks the text that PasswordVisualTransformation produces for a shown position, with the symbol
 * hidden, with an out-of-range position, and for empty input. It also checks that its offset
 * mapping returns the tested offsets unchanged.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordVisualTransformationTest {
    private fun masked(t: PasswordVisualTransformation, s: String) = t.filter(AnnotatedString(s)).text.text

    @Test
    fun masksEveryCharacterButTheShownPosition() {
        // With the default mask character and position 1 of "abc", only 'b' stays readable and
        // both neighbours are masked.
        assertEquals("\u25CFb\u25CF", masked(PasswordVisualTransformation(showEnteredSymbol = true, symbolPosition = 1), "abc"))
        assertEquals("***", masked(PasswordVisualTransformation('*', showEnteredSymbol = false, symbolPosition = 1), "abc"))
        // A position outside the text masks everything; the length never changes.
        assertEquals("**", masked(PasswordVisualTransformation('*', showEnteredSymbol = true, symbolPosition = 5), "ab"))
        assertEquals("", masked(PasswordVisualTransformation(showEnteredSymbol = true), ""))
    }

    @Test
    fun offsetsMapOneToOne() {
        val mapping = PasswordVisualTransformation(showEnteredSymbol = false).filter(AnnotatedString("secret")).offsetMapping
        // Offset 3 stays 3 and offset 6, the end of "secret", stays 6, because masking never
        // changes the length.
        assertEquals(3, mapping.originalToTransformed(3))
        assertEquals(6, mapping.transformedToOriginal(6))
    }
}
