// Stand-in for the minified Compose helper class x0.ComposeHelpers, for Java callers: Compose's
// resource Font(resId, weight) has a mangled JVM name (Font-YpTlLL0) that Java cannot write.
// Only the members called; each hands on to androidx.compose.ui.text.font.
package x0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign

object ComposeHelpers {
    /** Compose's Font(resId, weight), normal style. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Compose's FontFamily(vararg fonts). */
    @JvmStatic
    fun fontFamily(fonts: Array<Font>): FontFamily = FontFamily(*fonts)

    /** TextAlign from its int value (TextAlign(3) is Center), boxed: Java can't box the value class. */
    @JvmStatic
    fun textAlign(value: Int): TextAlign? = p20.textAlignOf(value)

    /** Offset.x of a boxed Offset (Offset.getX-impl, a name Java can't write). */
    @JvmStatic
    fun offsetX(offset: Any): Float = (offset as Offset).x
}
