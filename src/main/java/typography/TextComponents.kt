/*
 * Plain strings are wrapped as an AnnotatedString and handed, with every mask unchanged, to the
 * annotated form, which alone calls material3's Text inside composeIn on the given composer. Each
 * parameter is decoded from its packed form only when its defaults bit is clear; otherwise Text's
 * usual default stands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typography

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import home.composeIn

/**
 * The app's text, material3's Text with its parameters as the compiled restart lambda
 * (app.ui.components.TextComposableLambda) hands them on with an explicit Composer: colours and text
 * units packed, alignment and overflow as their ints, and the defaults mask (bit n for parameter n)
 * choosing Text's own default for each parameter it marks.
 */
object TextComponents {
    /**
     * Bit numbering stays that of the annotated form, since the text is still parameter 0.
     */
    fun StyledText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<Any?, Unit>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = StyledAnnotatedText(AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)

    fun StyledAnnotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<Any?, Unit>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A clear bit means the caller passed the value; e.g. default 6 (bits 1 and 2 set) drops
        // modifier and color for Modifier and Color.Unspecified, while fontSize, bit 3, is still
        // read.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Text is composed through composeIn with the composer handed in, not one of its own.
        composeIn(composer) {
            // Color and TextUnit rebuild their values from the packed longs' bits, TextAlign and
            // TextOverflow from their ints. The layout callback is always given to Text but
            // forwards only when bit 15 is clear, and a null onTextLayout is then skipped; style
            // falls back to LocalTextStyle.current when bit 16 is set or style is null.
            Text(
                text,
                modifier.takeIf { given(1) } ?: Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontStyle.takeIf { given(4) },
                fontWeight.takeIf { given(5) },
                fontFamily.takeIf { given(6) },
                if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration.takeIf { given(8) },
                if (given(9)) TextAlign(textAlign) else null,
                if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                emptyMap(),
                { result: TextLayoutResult -> if (given(15)) onTextLayout?.invoke(result) },
                style.takeIf { given(16) } ?: LocalTextStyle.current,
            )
        }
    }
}
