/*
 * Suspend predicate over a fixed ByteReadChannel. For each value it builds a fresh instance
 * holding that value and answers at once, without suspending. The result is true when the value is
 * non-null; for a null value, it is true only when the channel is closed for reading.
 */
package http.body;


import io.ktor.utils.io.ByteReadChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HasBytesPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object pending;
   public final ByteReadChannel channel;

   public HasBytesPredicate(ByteReadChannel channel, Continuation completion) {
      super(2, completion);
      this.channel = channel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ByteReadChannel dstChannel = this.channel;
      HasBytesPredicate predicate = new HasBytesPredicate(dstChannel, completion);
      predicate.pending = value;
      return predicate;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HasBytesPredicate)this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean hasBytes;
      // Examples: a non-null value gives true whatever the channel state; null with an open
      // channel gives false; null with a closed channel gives true.
      if (this.pending != null) {
         hasBytes = true;
      } else {
         hasBytes = this.channel.isClosedForRead();
      }

      return hasBytes;
   }
}
