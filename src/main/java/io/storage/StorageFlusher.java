/*
 * Coroutine body that does housekeeping on a DiskCache under its lock. It trims the cache to size,
 * then rebuilds the journal once operationCount reaches 2000, and does nothing if the cache is
 * uninitialized or closed. Failures do not escape: they set trimFailed or rebuildFailed instead.
 */
package io.storage;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.internal.CoroutineSingletons;

import await.CoroutineAwait;

import base.ResultKt;

import continuation.Continuation;

import scope.CoroutineScope;

import sink.DiscardingSink;

import suspending.SuspendLambda;

public final class StorageFlusher extends SuspendLambda implements Function2 {
   public final DiskCache owner;

   public StorageFlusher(DiskCache owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DiskCache parent = this.owner;
      // The incoming value is ignored; only the owning cache carries over.
      return new StorageFlusher(parent, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StorageFlusher)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DiskCache cache = this.owner;
      // Holding cache.lock through both steps keeps the initialized and closed check valid while
      // trimming and rebuilding.
      synchronized (cache.lock) {
         if (!cache.initialized || cache.closed) {
            return Unit.INSTANCE;
         }

         try {
            // Lets the IOException handler compile when the callee declares no checked exception.
            if (false) {
               throw (IOException) null;
            }
            cache.trimToSize();
         } catch (IOException e) {
            // A failed trim is recorded but does not skip the journal step below.
            cache.trimFailed = true;
         }

         try {
            if (false) {
               throw (IOException) null;
            }
            // Example: 1999 operations skip the rebuild, while 2000 or more trigger it.
            if (cache.operationCount >= 2000) {
               cache.rebuildJournal();
            }
         } catch (IOException e) {
            cache.rebuildFailed = true;
            // After a failed rebuild, journalWriter is replaced by a wrap of a fresh
            // DiscardingSink.
            cache.journalWriter = CoroutineAwait.wrap(new DiscardingSink());
         }
      }
      return Unit.INSTANCE;
   }
}
