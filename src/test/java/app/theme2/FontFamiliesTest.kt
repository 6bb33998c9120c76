/*
 * Checks that each font family in FontFamilies lists its resource fonts with the expected weights,
 * in order. Each family is reduced to (resource id, weight) pairs and compared as a whole list, so
 * an added, dropped or reordered font fails the test.
 */
package app.theme2

import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import app.sylalio.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class FontFamiliesTest {
    /**
     * The casts throw if a family is not a FontListFontFamily or holds a font that is not a
     * ResourceFont, which fails the test instead of skipping that entry.
     */
    private fun weights(family: Any) =
        (family as FontListFontFamily).fonts.map { (it as ResourceFont).resId to it.weight }

    @Test
    fun eachFontFileServesItsWeight() {
        assertEquals(
            listOf(
                R.font.macpawfixel_bold to FontWeight.Bold,
                R.font.macpawfixel_medium to FontWeight.Medium,
                R.font.macpawfixel_semibold to FontWeight.SemiBold,
                R.font.macpawfixel_regular to FontWeight.Normal,
            ),
            weights(FontFamilies.fixelFonts),
        )
        // The semibold file also answers normal-weight requests.
        assertEquals(
            listOf(
                R.font.pppangram_sans_bold to FontWeight.Bold,
                R.font.pppangram_sans_semibold to FontWeight.SemiBold,
                R.font.pppangram_sans_semibold to FontWeight.Normal,
            ),
            weights(FontFamilies.pppangramFonts),
        )
    }
}
