package inbox

import converters.toMealPlanState
import kotlinx.coroutines.channels.Channel

/** The one-off events a view model sends its screen: a buffered channel that nothing drops. */
object InboxEvent {
    fun <T> create(): Channel<T> = Channel(Channel.UNLIMITED)

    /** The stored meal plan state back as the plan's state (`app.flow.internal.FlowMapper`'s kind 9). */
    internal fun toMealPlanState(entity: zenmenex.MealPlanSettingsEntity) = entity.toMealPlanState()
}
