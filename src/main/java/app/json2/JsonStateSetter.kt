/*
 * Writes the string from a JsonString source into the observed zone-id state, and throws for any
 * other kind of source.
 */
package app.json2

import androidx.compose.runtime.MutableState
import zone.AppZoneId

class JsonStateSetter(private val source: JsonSource, private val stateFlow: MutableState<AppZoneId>) {
    suspend operator fun invoke() {
        val jsonString = when (source) {
            is JsonString -> source.jsonString
            else -> throw NoWhenBranchMatchedException()
        }
        stateFlow.value = AppZoneId(jsonString)
    }
}
