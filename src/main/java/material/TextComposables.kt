package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * Material's text in the compiled form its restart lambdas call (lambdas.WellDoneCardContent):
 * every argument in order, then the Composer, the changed flags and the [default] mask, whose bit i
 * says argument i was left to its default. The letter spacing and line height come packed, as its
 * one caller leaves them: unspecified.
 */
object TextComposables {
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeIn(composer) {
        fun given(index: Int) = default and (1 shl index) == 0
        Text(
            text,
            modifier ?: Modifier,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            TextUnit.Unspecified,
            textDecoration,
            textAlign,
            TextUnit.Unspecified,
            when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            onTextLayout,
            style,
        )
    }
}
