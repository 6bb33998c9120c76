/*
 * Holds a Context and two Long colours so Compose can later call PolicyLinksText with them; the
 * changed mask gets its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import shared.PolicyLinksText

class ContentWrapper(val context: Context, val textColor: Long, val linkColor: Long, val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		PolicyLinksText(context, textColor, linkColor, composer, updateChangedFlags(changed or 1))
	}
}
