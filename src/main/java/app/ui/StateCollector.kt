/*
 * Suspend lambda that takes a scroll scope, publishes it on the holder as latestScope, and then
 * runs block with the holder, returning Unit once block is done. Each invoke creates a fresh
 * instance, so label starts at 0. Label 1 means block is pending, and resuming there only checks
 * p1 for a failure.
 */
package app.ui

import app.continuation.Continuation
import app.coroutines.internal.CoroutineSingletons
import app.result.ResultKt
import app.suspend.SuspendLambda

class StateCollector(
    @JvmField val holder: ScopeProvider,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    flow: Continuation?
) : SuspendLambda(2, flow), Function2<Any?, Any?, Any?> {
  @JvmField var label: Int = 0

  @JvmField var value: Any? = null

  /**
   * The scope is kept in value for the fresh instance to read when it starts.
   */
  override fun create(value: Any?, flow: Continuation?): Continuation {
    val copy = StateCollector(holder, block, flow)
    copy.value = value
    return copy
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
      (create(p1 as ScrollScope?, p2 as Continuation?) as StateCollector).invokeSuspend(Unit)

  override fun invokeSuspend(p1: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val state = label
    if (state != 0) {
      if (state != 1) {
        // Any label other than 0 or 1 means this instance was resumed without being started
        // through invoke.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      ResultKt.throwOnFailure(p1)
    } else {
      ResultKt.throwOnFailure(p1)
      val scope = value as ScrollScope?
      val target = holder
      // Expose the current scope to the holder before running the block.
      target.latestScope = scope
      // label is set before block runs so that, if block suspends, the resume goes into the label
      // 1 branch rather than publishing the scope again.
      label = 1
      if (block.invoke(target, this) === suspended) return suspended
    }
    return Unit
  }
}
