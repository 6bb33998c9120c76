/*
 * Continuation frame for the suspending TypeMappingCollector.emit: on resume it keeps the result
 * and calls emit again, passing itself.
 */
package image.painter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapper.TypeMappingCollector;

public final class DurationMapperContinuation extends ContinuationImpl {
   public final TypeMappingCollector collector;
   public Object result;
   public int label;

   public DurationMapperContinuation(final TypeMappingCollector collector, final Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit marks the frame as being resumed rather than freshly called.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
