// Stand-in for the minified Compose helper class x0.ComposeHelpers, for Java callers: Compose's
// resource Font(resId, weight) has a mangled JVM name (Font-YpTlLL0) that Java cannot write.
// Only the members called; each hands on to androidx.compose.ui.text.font.
// Also PaddingValues(start, top, end, bottom) (PaddingValues-a9UjIt4) and Density's Int.toDp (toDp-u2uoSUM),
// mangled for the same reason; they hand on to androidx.compose.foundation.layout and androidx.compose.ui.unit.
package x0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign

object ComposeHelpers {
    /** Compose's Font(resId, weight), normal style. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** A boxed Size from its packed value (Java can't box the value class; its Long constructor is internal). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun size(packedValue: Long): Any = androidx.compose.ui.geometry.Size(packedValue)

    /** Constraints.minWidth of packed constraints (getMinWidth-impl, a name Java can't write). */
    @JvmStatic
    fun minWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

    /** Constraints.maxWidth of packed constraints. */
    @JvmStatic
    fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

    /** Constraints.minHeight of packed constraints. */
    @JvmStatic
    fun minHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight

    /** Constraints.maxHeight of packed constraints. */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight

    /** Compose's FontFamily(vararg fonts). */
    @JvmStatic
    fun fontFamily(fonts: Array<Font>): FontFamily = FontFamily(*fonts)

    /** Compose's PaddingValues(start, top, end, bottom), each given as a Dp value. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Density's Int.toDp(), as the Dp value. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** TextAlign from its int value (TextAlign(3) is Center), boxed: Java can't box the value class. */
    @JvmStatic
    fun textAlign(value: Int): TextAlign? = p20.textAlignOf(value)

    /** Offset.x of a boxed Offset (Offset.getX-impl, a name Java can't write). */
    @JvmStatic
    fun offsetX(offset: Any): Float = (offset as Offset).x
}
