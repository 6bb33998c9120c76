@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.sync3

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import kotlin.throwOnFailure
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend body that loads once, then hands a RefreshTokensParams built from the result to the owner's loaded
 * callback.
 */
class LoadStateSuspendLambda(
    private val owner: LoadStateOwner,
    private val initialItem: HttpResponse,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Locals kept in fields so they survive a suspension at label 1; cleared before the callback
     * runs.
     */
    private var callback: ((RefreshTokensParams, Continuation<Any?>) -> Any?)? = null
    private var source: HttpClient? = null
    private var item: HttpResponse? = null
    private var resumeLabel: Int = 0

    /**
     * Fresh instance per call so resumeLabel and the saved fields start clean each run.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LoadStateSuspendLambda(owner, initialItem, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as LoadStateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = result.getOrNull()
        val currentItem: HttpResponse
        val currentSource: HttpClient
        val currentCallback: (RefreshTokensParams, Continuation<Any?>) -> Any?
        when (resumeLabel) {
            // First entry: captures the callback and account store before loading, since after
            // suspension only the fields remain.
            0 -> {
                result.throwOnFailure()
                val loadedCallback = owner.loadedCallback
                currentCallback = loadedCallback
                currentItem = initialItem
                currentSource = initialItem.call.client
                callback = currentCallback
                source = currentSource
                item = currentItem
                // Set before load so a resumed call enters branch 1 with the saved fields.
                resumeLabel = 1
                value = owner.loader.load(this)
                if (value === suspended) {
                    return suspended
                }
            }

            // Resumed after load suspended; value is the load result, rethrown here if it failed.
            1 -> {
                currentItem = item!!
                currentSource = source!!
                currentCallback = callback!!
                result.throwOnFailure()
            }

            // Resumed after the callback suspended; its result is the final value.
            2 -> {
                result.throwOnFailure()
                return value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The load result must be a BearerTokens, otherwise ClassCastException.
        val loaded = value as BearerTokens
        val loadState = RefreshTokensParams(currentSource, currentItem, loaded)
        // Released before the final call so the finished callback state holds no references.
        callback = null
        source = null
        item = null
        resumeLabel = 2
        val output = currentCallback(loadState, this)
        return if (output === suspended) suspended else output
    }
}
