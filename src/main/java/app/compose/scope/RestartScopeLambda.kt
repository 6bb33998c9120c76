@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.scope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.paywall.PaywallScreen

/**
 * A restart scope's block: reruns a composable with its changed flags; [kind] 16 is the paywall's voyager screen
 * (app.paywall.PaywallScreen.h).
 */
class RestartScopeLambda(
    private val changed: Int,
    private val kind: Int,
    private val screen: PaywallScreen,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = screen.h(composer, updateChangedFlags(changed or 1))
}
