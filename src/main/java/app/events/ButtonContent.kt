package app.events

import android.content.Context
import app.compose.animation.AnimatedVisibilityContentFn
import modifier.Modifier2
import resources.StringResources
import runtime.ComposeHelpers
import runtime.Composer
import shared.ActionButton
import slots.ContentSlot

class ButtonContent(val owner: Any?, val enabled: Boolean, val loading: Boolean, val onButtonClick: () -> Unit, val decoration: Any?, val changed: Int, val defaults: Int, val variant: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		when(variant){
			// variant 0 expects owner to be a Context and decoration a Modifier2?; other variants
			// expect a ContentSlot? and an AnimatedVisibilityContentFn.
			0 -> ActionButton(owner as Context, enabled, loading, onButtonClick, decoration as Modifier2?, composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults)
			else -> StringResources.SlotLayout(owner as ContentSlot?, enabled, loading, onButtonClick, decoration as AnimatedVisibilityContentFn, composer, ComposeHelpers.updateChangedFlags(changed or 1), defaults)
		}
	}
}
