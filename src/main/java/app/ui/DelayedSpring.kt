/*
 * Runs a fling as a resumable state machine over three suspending calls. The packed value given to
 * invoke is first offered to the owner's nested dispatcher before the fling, then what remains
 * drives owner.fling, and what the fling leaves is offered to the dispatcher again. label records
 * which call is pending, while elapsed and startTime carry values across suspensions. The result
 * is the starting value minus what is still left after the post-fling step.
 */
package app.ui

import app.continuation.Continuation
import app.coroutines.internal.CoroutineSingletons
import app.result.ResultKt
import app.suspend.SuspendLambda
import app.unit.TimeSpanPacked

class DelayedSpring(@JvmField val owner: ScrollLogic, flow: Continuation?) :
    SuspendLambda(2, flow), Function2<Any?, Any?, Any?> {
  @JvmField var startTime: Long = 0L

  @JvmField var label: Int = 0

  @JvmField var elapsed: Long = 0L

  /**
   * Each invoke goes through create, so every run starts on a fresh instance with label 0 and the
   * unboxed value in elapsed.
   */
  override fun create(elapsed: Any?, flow: Continuation?): Continuation {
    val copy = DelayedSpring(owner, flow)
    copy.elapsed = (elapsed as TimeSpanPacked).packed
    return copy
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val res = (p1 as TimeSpanPacked).packed
    val flow = p2 as Continuation?
    return (create(TimeSpanPacked(res), flow) as DelayedSpring).invokeSuspend(Unit)
  }

  override fun invokeSuspend(p1: Any?): Any? {
    val c = CoroutineSingletons.COROUTINE_SUSPENDED
    val state = label
    val owner = this.owner
    val initial: Long
    var available = 0L
    var left = 0L
    var outcome: Any?
    // Resume at the step recorded in label; later steps run in order below.
    when (state) {
      0 -> {
        ResultKt.throwOnFailure(p1)
        initial = elapsed
        val source = owner.nestedDispatcher
        elapsed = initial
        label = 1
        outcome = source.dispatchPreFling(initial, this)
        if (outcome === c) return c
      }

      1 -> {
        initial = elapsed
        ResultKt.throwOnFailure(p1)
        outcome = p1
      }

      2 -> {
        available = startTime
        initial = elapsed
        ResultKt.throwOnFailure(p1)
        outcome = p1
      }

      3 -> {
        left = startTime
        initial = elapsed
        ResultKt.throwOnFailure(p1)
        outcome = p1
      }

      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
    if (state <= 1) {
      // Taking minus as subtraction: a start of 1000 with 200 used before the fling leaves 800 for
      // it. If the fling leaves 300, 500 counts as consumed; if the post step then takes 100, the
      // result is 1000 - (300 - 100) = 800.
      available = TimeSpanPacked.minus(initial, (outcome as TimeSpanPacked).packed)
      elapsed = initial
      // startTime keeps the available value so that a resume at label 2 can restore it.
      startTime = available
      label = 2
      outcome = owner.fling(available, this)
      if (outcome === c) return c
    }
    if (state <= 2) {
      left = (outcome as TimeSpanPacked).packed
      val source = owner.nestedDispatcher
      val consumed = TimeSpanPacked.minus(available, left)
      elapsed = initial
      // startTime is reused to hold what the fling left, which a resume at label 3 reads back.
      startTime = left
      label = 3
      outcome = source.dispatchPostFling(consumed, left, this)
      if (outcome === c) return c
    }
    val result = TimeSpanPacked.minus(initial,
        TimeSpanPacked.minus(left, (outcome as TimeSpanPacked).packed))
    return TimeSpanPacked(result)
  }
}
