/*
 * Replays a text call from the stored arguments. kind 0 casts text to String for
 * TextComponents.StyledText, and any other kind casts it to e_2 for
 * TextComponents.StyledAnnotatedText. Both branches pass the same seventeen values in the same
 * order, followed by the same three flag words. Because text is only typed CharSequence, the
 * caller must pair kind with the matching text type.
 */
package app.ui.components

import androidx.compose.ui.Modifier as p_2
import androidx.compose.ui.text.TextStyle as e0_2
import androidx.compose.ui.text.AnnotatedString as e_2
import androidx.compose.ui.text.font.FontStyle as d0_2
import androidx.compose.ui.text.font.FontWeight as j0_2
import androidx.compose.ui.text.font.FontFamily as w_2
import typography.TextComponents
import androidx.compose.runtime.Composer as n_2
import x0.t_2
import androidx.compose.ui.text.style.TextDecoration as j_2

/**
 * Recomposition lambda for text: [kind] 0 calls [TextComponents.StyledText] with a
 * `String`, [kind] 1 calls [TextComponents.StyledAnnotatedText] with an `e_2` text,
 * forwarding the captured arguments and the changed/default flags.
 */
class TextComposableLambda(
    val text: CharSequence,
    val modifier: p_2?,
    val color: Long,
    val fontSize: Long,
    val fontStyle: d0_2?,
    val fontWeight: j0_2?,
    val fontFamily: w_2?,
    val letterSpacing: Long,
    val textDecoration: j_2?,
    val textAlign: Int,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val onTextLayout: Function1<Any?, Unit>?,
    val style: e0_2?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The changed argument is not read; only the stored flags are forwarded.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as n_2
        // A kind 0 lambda holding an e_2, or a nonzero kind holding a String, fails the cast with
        // ClassCastException.
        if (kind == 0) {
            // changedFlags gets bit 0 set before t_2.I0, so 8 becomes 9. changedFlags2 goes
            // through t_2.I0 unchanged, and defaultFlags is passed raw.
            TextComponents.StyledText(
                text as String,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                minLines,
                onTextLayout,
                style,
                c,
                t_2.I0(changedFlags or 1),
                t_2.I0(changedFlags2),
                defaultFlags,
            )
        } else {
            // Only the cast and the target differ from the branch above.
            TextComponents.StyledAnnotatedText(
                text as e_2,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                minLines,
                onTextLayout,
                style,
                c,
                t_2.I0(changedFlags or 1),
                t_2.I0(changedFlags2),
                defaultFlags,
            )
        }
    }
}
