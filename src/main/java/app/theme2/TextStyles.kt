@file:JvmName("TextStyles")

package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A text style of the given size, weight, family and line height (sizes in sp), for Java callers,
 * which can't call TextStyle's constructor (its Color and TextUnit parameters are inline classes).
 */
fun textStyle(fontSize: Float, fontWeight: FontWeight, fontFamily: FontFamily, lineHeight: Float): TextStyle =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight.sp)
