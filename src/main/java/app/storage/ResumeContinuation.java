/*
 * Saves the state of MediaHolder.getDownloadUrl across a suspension. invokeSuspend stores the
 * result, flags the label as a resumption and re-enters getDownloadUrl with this frame.
 */
package app.storage;

import app.media.MediaHolder;

import coroutinebase.ContinuationImpl;

import coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final MediaHolder holder;

   public ResumeContinuation(MediaHolder holder, Continuation completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.holder.getDownloadUrl(this);
   }
}
