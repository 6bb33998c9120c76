package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes a value on, then drops the values that come within [windowMillis] after it. */
fun <T> Flow<T>.throttleFirst(windowMillis: Long = 500L): Flow<T> = flow {
    var last = 0L
    collect { value ->
        val now = System.currentTimeMillis()
        if (last == 0L || now - last >= windowMillis) {
            last = now
            emit(value)
        }
    }
}
