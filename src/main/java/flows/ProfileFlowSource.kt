package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import profile.api.Profile

/**
 * The stored profile as one flow (io.CycleSyncRepository.observeState): the latest value of each
 * of [sources], put together by [transform] once each has emitted, and again whenever one changes.
 * [kind] is the compiled combine's case; the profile's is 0.
 */
class ProfileFlowSource(
    private val kind: Int,
    private val sources: Array<out Flow<*>>,
    private val transform: (Array<Any?>) -> Profile?,
) : Flow<Profile?> {
    override suspend fun collect(collector: FlowCollector<Profile?>) {
        @Suppress("UNCHECKED_CAST")
        combine(sources.map { it as Flow<Any?> }) { values -> transform(values) }.collect(collector)
    }
}
