/*
 * Adapts a Retrofit service method so that a suspend caller receives the full Response object. It
 * starts a cancellable coroutine on the caller's continuation and enqueues the adapted call with
 * kind 2 handlers, which resume with the Response whatever its status. Cancelling the coroutine
 * cancels the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package network

import retrofit2.suspendAndThrow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.HttpServiceMethod
import retrofit2.RequestFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendAdapter(
    requestFactory: RequestFactory,
    callFactory: okhttp3.Call.Factory,
    responseConverter: Converter<ResponseBody, Any?>,
    val adapter: CallAdapter<Any?, *>,
) : HttpServiceMethod<Any?, Any?>(requestFactory, callFactory, responseConverter) {
    public override fun adapt(call: Call<Any?>, args: Array<Any?>): Any? {
        var delegateCall = adapter.adapt(call) as Call<Any?>
        // The suspend caller's continuation is passed as the last argument.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            return suspend {
                suspendCancellableCoroutine<Any?> { cancellable ->
                    cancellable.invokeOnCancellation(CallCancelHandler(delegateCall, 2))
                    delegateCall.enqueue(ContinuationCallback(2, cancellable))
                }
            }.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            // Unlike FlaggedSuspendAdapter, this catches only Exception subclasses. The exception
            // is rethrown after suspending, and COROUTINE_SUSPENDED tells the caller to wait on
            // the continuation.
            suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            return COROUTINE_SUSPENDED
        }
    }
}
