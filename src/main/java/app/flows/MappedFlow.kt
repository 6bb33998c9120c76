package app.flows

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value of [upstream] on to its collector; [kind] is the case the callers name it by.
 * Kinds 6 and 7 (app.duration.StartupCoroutine, over the home's nested back stack entry) pass on
 * the entry's route, kind 5 the route only when it is the today section's (null otherwise).
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        5 -> (value as String?)?.takeIf { it == "today_section" }
        6, 7 -> (value as NavBackStackEntry?)?.destination?.route
        else -> value
    }
}
