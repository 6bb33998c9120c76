/*
 * Adapts a Retrofit service method for suspend callers by running the adapted call in a coroutine
 * started on the caller's continuation. When unitBody is set, the call is enqueued with kind 1
 * handlers, so a successful response with a null body is accepted. Otherwise the body is awaited
 * through Retrofit's await. Cancelling the coroutine cancels the call, and a throwable raised
 * while starting reaches the caller from a suspension point instead of synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package network

import retrofit2.await as awaitBody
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

class FlaggedSuspendAdapter(
    requestFactory: RequestFactory,
    callFactory: okhttp3.Call.Factory,
    responseConverter: Converter<ResponseBody, Any?>,
    val adapter: CallAdapter<Any?, *>,
    val unitBody: Boolean,
) : HttpServiceMethod<Any?, Any?>(requestFactory, callFactory, responseConverter) {
    public override fun adapt(call: Call<Any?>, args: Array<Any?>): Any? {
        var delegateCall = adapter.adapt(call) as Call<Any?>
        // The suspend caller's continuation is passed as the last argument.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (unitBody) {
                return suspend {
                    suspendCancellableCoroutine<Any?> { cancellable ->
                        cancellable.invokeOnCancellation(CallCancelHandler(delegateCall, 1))
                        delegateCall.enqueue(ContinuationCallback(1, cancellable))
                    }
                }.startCoroutineUninterceptedOrReturn(continuation)
            }
            return suspend { (delegateCall as Call<Any>).awaitBody() }.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            suspend { e.suspendAndThrow() }.startCoroutineUninterceptedOrReturn(continuation)
            // Returning COROUTINE_SUSPENDED tells the caller that the exception arrives through
            // the continuation.
            return COROUTINE_SUSPENDED
        }
    }
}
