package inbox

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioTypography
import home.composeIn
import converters.toMealPlanState
import kotlinx.coroutines.channels.Channel

/** The one-off events a view model sends its screen: a buffered channel that nothing drops. */
object InboxEvent {
    fun <T> create(): Channel<T> = Channel(Channel.UNLIMITED)

    /** Opens [url] (a policy link of app.events.DispatchLambda's case 0), as util.InboxEvent.openLink does. */
    fun openUrl(context: Context, url: String) = util.InboxEvent.openLink(context, url)

    /** The string [id] of [context]'s resources, as util.InboxEvent.resolveString reads it. */
    fun getString(context: Context, @StringRes id: Int): String = util.InboxEvent.resolveString(context, id)

    /** The stored meal plan state back as the plan's state (`app.flow.internal.FlowMapper`'s kind 9). */
    internal fun toMealPlanState(entity: zenmenex.MealPlanSettingsEntity) = entity.toMealPlanState()

    /**
     * A settings row in the compiled form the workout plan's rows call it (calridex.ContentLambda): the drawable
     * [iconRes], [title] and under it [trailingText], with an arrow; a tap reports [onOpened] and runs [onClick].
     * A row not [isEnabled] is dimmed and takes no tap. Bit 0 of [defaults] leaves [modifier] plain, bit 4 enables the row.
     */
    @Suppress("UNUSED_PARAMETER")
    fun SettingsItem(
        modifier: Modifier?, @DrawableRes iconRes: Int, title: String, trailingText: String, isEnabled: Boolean,
        onClick: Function0<*>, onOpened: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val rowModifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val enabled = defaults and 16 != 0 || isEnabled
        composeIn(composer) {
            Row(
                rowModifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f)
                    .clickable(enabled) { onOpened(); onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(iconRes), contentDescription = null)
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(title, style = LocalSylalioTypography.current.body)
                    Text(trailingText, style = LocalSylalioTypography.current.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
