/*
 * Holds the arguments for a button composable so Compose can call it later. The variant picks the
 * target: 0 calls ActionButton with a Context and an optional Modifier, and any other value calls
 * StringResources.SlotLayout. The changed mask is passed on with its lowest bit forced on, and the
 * changedFlags argument that invoke receives is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events

import android.content.Context
import app.compose.animation.AnimatedVisibilityContentFn
import androidx.compose.ui.Modifier as Modifier2
import resources.StringResources
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import shared.ActionButton
import app.ui.content.ContentSlot

class ButtonContent(val owner: Any?, val enabled: Boolean, val loading: Boolean, val onButtonClick: () -> Unit, val decoration: Any?, val changed: Int, val defaults: Int, val variant: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// The casts depend on the variant. If owner or decoration does not match the type its
		// branch expects, a ClassCastException is thrown.
		when(variant){
			0 -> ActionButton(owner as Context, enabled, loading, onButtonClick, decoration as Modifier2?, composer, updateChangedFlags(changed or 1), defaults)
			else -> StringResources.SlotLayout(owner as ContentSlot?, enabled, loading, onButtonClick, decoration as AnimatedVisibilityContentFn, composer, updateChangedFlags(changed or 1), defaults)
		}
	}
}
