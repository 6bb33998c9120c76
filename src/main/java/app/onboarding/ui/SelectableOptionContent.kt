/*
 * Captures the arguments of an option row and replays one of three option composables when Compose
 * invokes this lambda to recompose. Both constructors fill the same seven fields. The first fixes
 * variant to 0, while the second takes variant explicitly and lists isSelected before modifier.
 * invoke passes identical arguments to every callee, so only the called function differs between
 * variants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.ui

import app.model.element.Selector
import components.OnboardingComponents
import androidx.compose.runtime.updateChangedFlags
import runtime.ComposeState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

/**
 * Recomposition callback that re-invokes one of three option composables,
 * chosen by [variant].
 */
class SelectableOptionContent : (Composer, Int) -> Unit {
    val variant: Int
    val modifier: Modifier2
    val isSelected: ComposeState
    val selector: Selector
    val onClick: () -> Unit
    val selectedValues: Map<*, *>
    val changed: Int

    constructor(
        modifier: Modifier2,
        isSelected: ComposeState,
        selector: Selector,
        onClick: () -> Unit,
        selectedValues: Map<*, *>,
        changed: Int,
    ) {
        // Every instance built through this constructor calls gridOption2.
        variant = 0
        this.modifier = modifier
        this.isSelected = isSelected
        this.selector = selector
        this.onClick = onClick
        this.selectedValues = selectedValues
        this.changed = changed
    }

    constructor(
        isSelected: ComposeState,
        modifier: Modifier2,
        selector: Selector,
        onClick: () -> Unit,
        selectedValues: Map<*, *>,
        changed: Int,
        variant: Int,
    ) {
        // Any value other than 0 or 1 falls through to plainOption.
        this.variant = variant
        this.isSelected = isSelected
        this.modifier = modifier
        this.selector = selector
        this.onClick = onClick
        this.selectedValues = selectedValues
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // The saved changed mask gets bit 0 set, passes through updateChangedFlags, and goes
            // first, ahead of the composer, matching the parameter order these callees take.
            0 -> OnboardingComponents.gridOption2(
                updateChangedFlags(changed or 1),
                composer,
                isSelected,
                modifier,
                selector,
                selectedValues,
                onClick,
            )

            1 -> OnboardingComponents.gridOption(
                updateChangedFlags(changed or 1),
                composer,
                isSelected,
                modifier,
                selector,
                selectedValues,
                onClick,
            )

            else -> OnboardingComponents.plainOption(
                updateChangedFlags(changed or 1),
                composer,
                isSelected,
                modifier,
                selector,
                selectedValues,
                onClick,
            )
        }
    }
}
