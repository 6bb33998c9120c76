/*
 * Dispatches on kind to one of several client callbacks, each reading its own payload type:
 * timeout error mapping, response validation setup, bearer authorization, hex encoding, channel
 * closing, continuation failure and field option handling. The casts of value and payload throw
 * when the kind and payload types disagree.
 */
package app.net.errors

import app.connectivity.check.CheckRegistrationEmailResponseApiModel
import app.field.FieldOptionHandler
import app.field.FieldPair
import app.field.FieldPairList
import auth.ObserveUnitsCoroutine
import http.ByteHexFormat
import http.HeadersBuilder
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.c_2
import java.net.SocketTimeoutException
import kotlin.coroutines.resumeWithException
import plugins.RequestTimeoutMapper
import plugins.ResponseValidatorBuilder
import plugins.ValidationBlock
import request.RequestContext

class ErrorMappingLambda(private val kind: Int, private val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Walks down to the innermost cause
            var root = value as Throwable?
            while (root?.cause != null) root = root.cause
            // Only the innermost cause is tested, but the original value is what gets mapped. A
            // null value returns null.
            if (root is SocketTimeoutException) RequestTimeoutMapper.map(payload as RequestContext, value) else value
        }
        1 -> {
            (value as ResponseValidatorBuilder).apply {
                this.expectSuccess = (payload as CheckRegistrationEmailResponseApiModel).enabled
                validators.add(ValidationBlock(2, null))
            }
            Unit
        }
        2 -> {
            val headers = value as HeadersBuilder
            val authValue = "${"Bearer "}" + (payload as ObserveUnitsCoroutine).token
            // Any existing Authorization entry is removed before the new bearer value is set.
            if (headers.contains("Authorization")) headers.remove("Authorization")
            headers.set("Authorization", authValue)
            Unit
        }
        // toByte keeps the low eight bits, so 300 is formatted as 44.
        3 -> { (payload as StringBuilder).append(ByteHexFormat.format((value as Number).toByte())); Unit }
        4 -> { (payload as ByteWriteChannel).close(value as Throwable?); Unit }
        // A null throwable leaves the continuation untouched.
        5 -> { (value as Throwable?)?.let { (payload as c_2).b.resumeWithException(it) }; Unit }
        else -> {
            ((payload as FieldPairList).pairs as ArrayList<FieldPair>).forEach {
                (it.handler as FieldOptionHandler).handle(value, it.option)
            }
            Unit
        }
    }
}
