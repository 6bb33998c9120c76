/*
 * Wraps a CancellableContinuationImpl that waits on a Mutex, so that resuming it also records the
 * waiter's owner as the mutex owner. Every call except the two resume paths is forwarded unchanged
 * to the delegate. tryResume sets the owner only after the delegate accepts the resume, while
 * resume sets it first. Both replace the caller's cancellation handler with callbacks bound to the
 * mutex and this waiter.
 */
package app.semaphore;

import app.common3.ContentModel;
import app.onboarding2.ActionLambda;
import app.picker2.PickerCallback;

import billing.model.SentinelMarker;

import coroutinecore.CancellableContinuation;
import coroutinecore.CancellableContinuationImpl;
import coroutinecore.Dispatcher;
import coroutinecore.Waiter;

import handlers.CancellationHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import lambdas.MutexLambda;

public final class CancellableWaiter implements CancellableContinuation, Waiter {
   public final CancellableContinuationImpl delegate;
   public final Object owner;
   public final Mutex segment;

   public CancellableWaiter(Mutex segment, CancellableContinuationImpl delegate, Object owner) {
      this.segment = segment;
      this.delegate = delegate;
      this.owner = owner;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.context;
   }

   @Override
   public final SentinelMarker tryResume(Object value, CancellationHandler onCancellation) {
      // The supplied onCancellation is not passed on; a MutexLambda tied to this segment and
      // waiter goes in its place.
      SentinelMarker token = this.delegate.tryResumeInternal((Unit)value, new MutexLambda(2, this.segment, this));
      // the lock is owned only once the resume went through
      if (token != null) {
         Mutex.ownerUpdater.set(this.segment, this.owner);
      }
      return token;
   }

   @Override
   public final void invokeOnCancellation(Function1 handler) {
      this.delegate.invokeOnCancellation(handler);
   }

   @Override
   public final void resumeUndispatched(Dispatcher dispatcher, Unit value) {
      this.delegate.resumeUndispatched(dispatcher, value);
   }

   @Override
   public final void attachToSegment(ContentModel segment, int index) {
      this.delegate.attachToSegment(segment, index);
   }

   @Override
   public final boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public final SentinelMarker tryResumeWithException(Throwable exception) {
      return this.delegate.tryResumeWithException(exception);
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public final void completeResume(Object token) {
      this.delegate.completeResume(token);
   }

   @Override
   public final void resume(Object value, CancellationHandler onCancellation) {
      // The owner is recorded before resumeImpl runs, so it is already set when the resumed code
      // continues.
      Mutex.ownerUpdater.set(this.segment, this.owner);
      PickerCallback callback = new PickerCallback(7, this.segment, this);
      CancellableContinuationImpl continuation = this.delegate;
      // Resumption uses the delegate's own resume mode, with an ActionLambda wrapping a
      // PickerCallback for this segment and waiter as the cancellation action.
      continuation.resumeImpl((Unit)value, continuation.resumeMode, new ActionLambda(2, callback));
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isCompleted() {
      return this.delegate.isCompleted();
   }
}
