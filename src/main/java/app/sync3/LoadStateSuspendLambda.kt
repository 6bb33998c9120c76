/*
 * Runs a one-argument suspend block as a hand-written state machine. It reads the owner's callback
 * and the item's account store, then awaits owner.loader.load. It wraps the loaded value, the
 * store and the item in a LoadState, passes that to the callback, and returns what the callback
 * returns. invoke builds a fresh instance for each call, so resumeLabel and the saved fields
 * belong to a single run. The fields carry locals across the load suspension and are cleared
 * before the callback runs.
 */
package app.sync3

import app.connectivity.check.AccountStore
import tc0.ResultKt
import xb0.LoadItem
import xc0.Continuation
import app.coroutines.internal.CoroutineSingletons
import zc0.SuspendLambda

class LoadStateSuspendLambda(
    private val owner: LoadStateOwner,
    private val initialItem: LoadItem,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    private var callback: ((LoadState, Continuation<Any?>) -> Any?)? = null
    private var source: AccountStore? = null
    private var item: LoadItem? = null
    /**
     * 0 before starting, 1 while load is pending, 2 while the callback is pending; any other value
     * throws.
     */
    private var resumeLabel: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return LoadStateSuspendLambda(owner, initialItem, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as LoadStateSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * On a resume, result holds the awaited value or a failure, and throwOnFailure rethrows that
     * failure before the value is used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        val currentItem: LoadItem
        val currentSource: AccountStore
        val currentCallback: (LoadState, Continuation<Any?>) -> Any?
        when (resumeLabel) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val loadedCallback = owner.loadedCallback
                currentCallback = loadedCallback
                currentItem = initialItem
                currentSource = initialItem.details().accountStore
                callback = currentCallback
                source = currentSource
                item = currentItem
                resumeLabel = 1
                // The label and fields are set before load, so a resume enters case 1 with the
                // saved locals restored.
                value = owner.loader.load(this)
                if (value === suspended) {
                    return suspended
                }
            }

            1 -> {
                // These fields were set in case 0 just before suspending, so they are non-null
                // whenever label 1 is reached.
                currentItem = item!!
                currentSource = source!!
                currentCallback = callback!!
                ResultKt.throwOnFailure(value)
            }

            2 -> {
                ResultKt.throwOnFailure(value)
                // Reached only when the callback suspended; its resumed result becomes the block's
                // result.
                return value
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Case 0 without suspension and case 1 after resuming both arrive here with the load
        // result.
        val loaded = value as ObserveUnitsCoroutine
        val loadState = LoadState(currentSource, currentItem, loaded)
        callback = null
        source = null
        item = null
        resumeLabel = 2
        val output = currentCallback(loadState, this)
        return if (output === suspended) suspended else output
    }
}
