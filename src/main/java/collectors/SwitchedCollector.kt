package collectors

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The collector of app.flow.mapper.SwitchedFlow's cases past its typed ones: each value is counted
 * in [count] as it passes and handed on unchanged to [downstream]. [kind] picks the case, as in
 * R8's other merged classes; SwitchedFlow builds case 6.
 */
class SwitchedCollector<T>(
    val kind: Int,
    private val downstream: FlowCollector<T>,
    val count: Ref.IntRef,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        count.element++
        downstream.emit(value)
    }
}
