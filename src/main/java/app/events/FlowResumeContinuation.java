/*
 * Holds the suspended state of PurchaseHandler.purchaseProduct: label records where to continue
 * and the saved fields keep its locals across suspensions. On resumption, invokeSuspend re-enters
 * purchaseProduct with this frame.
 */
package app.events;

import coroutinebase.ContinuationImpl;

import coroutines.Continuation;

public final class FlowResumeContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;

   public int label;
   public Object savedFirst;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public Object savedFifth;

   public final PurchaseHandler owner;

   public FlowResumeContinuation(PurchaseHandler handler, Continuation completion) {
      super(completion);
      this.owner = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption rather than a fresh call.
      this.label |= 0x80000000;
      return this.owner.purchaseProduct(null, null, null, null, null, this);
   }
}
