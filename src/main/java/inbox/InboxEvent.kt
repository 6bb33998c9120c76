package inbox

import android.content.Context
import androidx.annotation.StringRes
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
}
