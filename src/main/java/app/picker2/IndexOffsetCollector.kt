package app.picker2

import kotlinx.coroutines.flow.FlowCollector

// Forwards each picked index shifted by the start of the range.
class IndexOffsetCollector(private val collector: FlowCollector<Any>, private val range: IntRange, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Indices arrive as any Number and are truncated to Int.
        val index = (value as Number).toInt()
        // Example: range 30..200 and index 5 emits 35.
        collector.emit(range.first + index)
    }
}
