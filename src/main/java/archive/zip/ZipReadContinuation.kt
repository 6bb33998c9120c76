/*
 * Resumes a suspended ZipEocdReader.read. It stores the value it is resumed with, sets a flag bit,
 * and calls read again with this object as the continuation, so read can continue from savedRef
 * and savedState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package archive.zip

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.l0_2

private class ZipReadContinuation(private val reader: ZipEocdReader, result: Continuation<Any?>?) :
    ContinuationImpl(result) {
    var savedRef: l0_2? = null
    var savedState: FlowContinuation? = null
    var result: Result<Any?> = Result.success(null)
    var resultIndex: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits of resultIndex.
        resultIndex = resultIndex or Integer.MIN_VALUE
        return reader.read(0, null, this)
    }
}
