package app.sylalio.measurepicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.billing.ui.ClickableLinkText
import m2.e0_2
import m2.y_2

/**
 * Holds one call's arguments so the link text can be recomposed on its own.
 */
class ClickableTermsText(
    private val fullText: String,
    private val url: String,
    private val linkText: String,
    private val textStyleId: Long,
    private val textStyle: y_2,
    private val modifier: e0_2,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags get the low bit, and the default flags are passed on without
        // updateChangedFlags.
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
