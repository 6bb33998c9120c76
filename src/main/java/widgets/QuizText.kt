@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package widgets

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
import androidx.compose.ui.unit.TextUnit
import material.TextComposables

/**
 * Material's Text in the compiled form the calendar calls, its colour and font size packed in Longs and its alignment
 * by value: handed on to the built material.TextComposables.Text, the alignment only where [default]'s bit 9 says it
 * was given.
 */
fun quizText(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: Int,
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
) = TextComposables.Text(
    text, modifier, Color(color.toULong()), if (default and 8 == 0) TextUnit(fontSize) else TextUnit.Unspecified, fontStyle,
    fontWeight, fontFamily, letterSpacing, textDecoration, if (default and 0x200 == 0) TextAlign(textAlign) else null,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)
