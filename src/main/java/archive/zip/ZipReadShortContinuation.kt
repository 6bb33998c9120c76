/*
 * Resumes a suspended ZipEocdReader.readShort. It saves the incoming result, sets the sign bit of
 * resultIndex, and passes itself back into readShort, which carries on from the state held in
 * savedRef and savedState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package archive.zip

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.l0_2

private class ZipReadShortContinuation(
    private val reader: ZipEocdReader,
    result: Continuation<Any?>?
) : ContinuationImpl(result) {
    var savedRef: l0_2? = null
    var savedState: FlowContinuation? = null
    var result: Result<Any?> = Result.success(null)
    var resultIndex: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultIndex = resultIndex or Integer.MIN_VALUE
        // The zero and null arguments are placeholders here, because the real progress travels in
        // this continuation object.
        return reader.readShort(0.toShort(), null, this)
    }
}
