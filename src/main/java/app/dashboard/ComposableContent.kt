package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * Composable content that takes one argument, the kind choosing what it draws from [first] and
 * [second]. Kind 19 is the shopping list category's expand and collapse button, the content of the
 * cross-fade between its two icons (app.billing.ComposeScreenLambda's category variant): the icon
 * shown, a tap handing the category ([first]) to the toggle ([second]). Kind 15 is the cycle start
 * dialog's loading content (app.onboarding2.CycleStartDialogContent): a progress indicator.
 */
class ComposableContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val onToggle = second as (Any?) -> Unit
                composeIn(composer) {
                    Image(
                        argument as Painter,
                        null,
                        Modifier.size(24.dp).clickable { onToggle(first) }.testTag("expandCollapseButton"),
                    )
                }
            }
            15 -> composeIn(composer) {
                // The cycle start dialog's loading overlay: a progress indicator over the dialog.
                androidx.compose.foundation.layout.Box(
                    Modifier.fillMaxSize().testTag("cycle_dialog_loading"),
                    contentAlignment = androidx.compose.ui.Alignment.Center,
                ) {
                    androidx.compose.material3.CircularProgressIndicator()
                }
            }
            else -> throw IllegalArgumentException("No composable content of kind $kind")
        }
    }
}
