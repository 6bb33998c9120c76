package analytics

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Iterable analytics events kept while pushes were off; once the push subscription is synced,
 * invoke hands each saved event, oldest first, to [send] and forgets it.
 */
class SendSavedIterableAnalyticsUseCase(
    private val send: suspend (name: String, properties: Map<String, Any?>) -> Unit,
) {
    private val saved = ConcurrentLinkedQueue<Pair<String, Map<String, Any?>>>()

    fun save(name: String, properties: Map<String, Any?>) {
        saved.add(name to properties)
    }

    suspend operator fun invoke() {
        while (true) {
            val (name, properties) = saved.poll() ?: return
            send(name, properties)
        }
    }
}
