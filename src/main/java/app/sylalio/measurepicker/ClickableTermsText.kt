/*
 * Holds the arguments of one ClickableLinkText call and replays them when invoked as a (Composer,
 * Int) function. The incoming changed value is ignored: changedFlags gets bit 0 set and passes
 * through updateChangedFlags, while defaultFlags is forwarded exactly as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sylalio.measurepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.ClickableLinkText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle

class ClickableTermsText(
    private val fullText: String,
    private val url: String,
    private val linkText: String,
    private val textStyleId: Long,
    private val textStyle: SpanStyle,
    private val modifier: TextStyle,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ClickableLinkText(
            fullText,
            url,
            linkText,
            textStyleId,
            textStyle,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
