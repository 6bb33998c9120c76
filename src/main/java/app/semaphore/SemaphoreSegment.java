package app.semaphore;

import kotlinx.coroutines.internal.Segment;

import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

/**
 * The slot count must stay equal to getNumberOfSlots; both read segmentSize.
 */
public final class SemaphoreSegment extends Segment {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
      this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
   }

   @Override
   public final int getNumberOfSlots() {
      return SemaphoreConstants.segmentSize;
   }

   /**
    * The cause and context arguments are not used.
    */
   @Override
   public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
      Symbol marker = SemaphoreConstants.CANCELLED;
      // The marker is written before onSlotCleaned, so the cleared count never runs ahead of the
      // slot contents.
      this.slots.set(index, marker);
      onSlotCleaned();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("SemaphoreSegment[id=").append(this.id).append(", hashCode=").append(this.hashCode()).append(']').toString();
   }
}
