// Stand-in for the minified Compose helper class x0.ComposeHelpers, for Java callers: Compose's
// resource Font(resId, weight) has a mangled JVM name (Font-YpTlLL0) that Java cannot write.
// Only the members called; each hands on to androidx.compose.ui.text.font.
package x0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object ComposeHelpers {
    /** Compose's Font(resId, weight), normal style. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Compose's FontFamily(vararg fonts). */
    @JvmStatic
    fun fontFamily(fonts: Array<Font>): FontFamily = FontFamily(*fonts)
}
