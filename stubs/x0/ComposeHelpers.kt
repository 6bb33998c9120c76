// Stand-in for the minified Compose helper class x0.ComposeHelpers, for Java callers: Compose's
// resource Font(resId, weight) has a mangled JVM name (Font-YpTlLL0) that Java cannot write.
// Only the members called; each hands on to androidx.compose.ui.text.font.
// Also PaddingValues(start, top, end, bottom) (PaddingValues-a9UjIt4) and Density's Int.toDp (toDp-u2uoSUM),
// mangled for the same reason; they hand on to androidx.compose.foundation.layout and androidx.compose.ui.unit.
// The later members (Size, Color, StrokeCap, drawLine, TextStyle.copy, ColorFilter.tint, material Colors.primary)
// are there for the same reason and hand on to Compose the same way.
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
    @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? = p20.textAlignOf(value)

    /** Offset.x of a boxed Offset (Offset.getX-impl, a name Java can't write). */
    @JvmStatic
    fun offsetX(offset: Any): Float = (offset as Offset).x

    /** Size equality of two packed sizes (Size.equals-impl0, a name Java can't write). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun sizeEquals(a: Long, b: Long): Boolean = androidx.compose.ui.geometry.Size(a) == androidx.compose.ui.geometry.Size(b)

    /** Size.Unspecified, packed (its getter getUnspecified-NH-jbRc is a name Java can't write). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun sizeUnspecified(): Long = androidx.compose.ui.geometry.Size.Unspecified.packedValue

    /** Size.width of a packed size (Size.getWidth-impl). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun sizeWidth(size: Long): Float = androidx.compose.ui.geometry.Size(size).width

    /** Size.height of a packed size (Size.getHeight-impl). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun sizeHeight(size: Long): Float = androidx.compose.ui.geometry.Size(size).height

    /** Color.copy(alpha = alpha) of a packed color, packed again (Color.copy-wmQWz5c). */
    @JvmStatic
    fun colorWithAlpha(color: Long, alpha: Float): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** StrokeCap equality of two cap values (StrokeCap.equals-impl0). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun strokeCapEquals(a: Int, b: Int): Boolean =
        androidx.compose.ui.graphics.StrokeCap(a) == androidx.compose.ui.graphics.StrokeCap(b)

    /** DrawScope.drawLine(color, start, end, strokeWidth, cap) with packed values (drawLine-NGM6Ib0). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) =
        scope.drawLine(androidx.compose.ui.graphics.Color(color.toULong()), Offset(start), Offset(end), strokeWidth, androidx.compose.ui.graphics.StrokeCap(cap))

    /** TextStyle.copy(fontFeatureSettings = settings) (copy-p1EtxEg$default, a name Java can't write). */
    @JvmStatic
    fun fontFeatureSettings(style: androidx.compose.ui.text.TextStyle, settings: String): androidx.compose.ui.text.TextStyle =
        style.copy(fontFeatureSettings = settings)

    /** DrawScope.size, packed (getSize-NH-jbRc, a name Java can't write). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.packedValue

    /** ColorFilter.tint(color, blendMode) with packed values (tint-xETnrds, a name Java can't write). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun tint(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.BlendMode(blendMode))

    /** Colors.primary, packed (getPrimary-0d7_KjU, a name Java can't write). */
    @JvmStatic
    fun colorsPrimary(colors: androidx.compose.material.Colors): Long = colors.primary.value.toLong()

    /** HapticFeedback.performHapticFeedback(TextHandleMove) (performHapticFeedback-CdsT49E, a name Java can't write): a wheel's tick as it scrolls. */
    @JvmStatic
    fun hapticTick(feedback: androidx.compose.ui.hapticfeedback.HapticFeedback) =
        feedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)

    /** Measurable.measure(constraints) with packed constraints (measure-BRTryo0, a name Java can't write). */
    @JvmStatic
    fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Long): androidx.compose.ui.layout.Placeable =
        measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
}
