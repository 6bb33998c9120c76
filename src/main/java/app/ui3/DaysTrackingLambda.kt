/*
 * Writes the captured day count under the key "days" into an event's property map, for either of
 * two shopping list events.
 */
package app.ui3

import app.analytics.events.ShoppingListCompleted
import app.analytics.events.ShoppingListDatesChanged

// Adds the day count to the properties of a tracked event.
class DaysTrackingLambda : Function2<Any?, Any?, Any?> {
    constructor(days: Long, kind: Int) {
        this.kind = kind
        this.days = days
    }

    val kind: Int
    val days: Long

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Kind 0 requires a ShoppingListDatesChanged event; any other kind accepts a
        // ShoppingListCompleted or null. The event is only cast, never read, and any existing
        // "days" entry is replaced.
        when (kind) {
            0 -> {
                val dataMap = obj as MutableMap<Any?, Any?>
                val event = obj2 as ShoppingListDatesChanged
                dataMap.put("days", days)
                return Unit
            }
            else -> {
                val dataMap = obj as MutableMap<Any?, Any?>
                val event = obj2 as ShoppingListCompleted?
                dataMap.put("days", days)
                return Unit
            }
        }
    }
}
