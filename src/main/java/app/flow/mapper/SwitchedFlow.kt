/*
 * Wraps an upstream flow so that each collection passes its values to the downstream collector
 * through a wrapper picked by index. Indexes 0 through 16 use a TypeMappingCollector built with a
 * case number. Any other index, negative or above 16, uses a SwitchedCollector built with 6 and a
 * fresh j0_2.
 */
package app.flow.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import collectors.SwitchedCollector
import kotlin.jvm.internal.Ref.IntRef as j0_2

/**
 * The index is fixed at construction, but a new wrapper is built on every collect call, so
 * separate collections share no collector state.
 */
class SwitchedFlow<T>(private val flow: Flow<T>, private val index: Int) : Flow<T> {
    /**
     * The cast is unchecked and erased at runtime, so it never fails here.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // The typed collectors take any value; each case's collector hands its values on to this one.
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val collector = collector as FlowCollector<Any?>
        // The index picks which collector variant wraps the downstream collector.
        return when (index) {
            // flow.collect suspends until the upstream flow completes, and any exception from
            // upstream or from the wrapper propagates out of this collect.
            0 -> flow.collect(TypeMappingCollector(collector, 0))
            1 -> flow.collect(TypeMappingCollector(collector, 1))
            2 -> flow.collect(TypeMappingCollector(collector, 2))
            3 -> flow.collect(TypeMappingCollector(collector, 3))
            4 -> flow.collect(TypeMappingCollector(collector, 4))
            5 -> flow.collect(TypeMappingCollector(collector, 5))
            6 -> flow.collect(TypeMappingCollector(collector, 6))
            7 -> flow.collect(TypeMappingCollector(collector, 7))
            8 -> flow.collect(TypeMappingCollector(collector, 8))
            9 -> flow.collect(TypeMappingCollector(collector, 9))
            10 -> flow.collect(TypeMappingCollector(collector, 10))
            11 -> flow.collect(TypeMappingCollector(collector, 11))
            12 -> flow.collect(TypeMappingCollector(collector, 12))
            13 -> flow.collect(TypeMappingCollector(collector, 13))
            14 -> flow.collect(TypeMappingCollector(collector, 14))
            15 -> flow.collect(TypeMappingCollector(collector, 15))
            16 -> flow.collect(TypeMappingCollector(collector, 17))
            else -> { val ref = j0_2(); flow.collect(SwitchedCollector(6, collector, ref)) }
        }
    }
}
