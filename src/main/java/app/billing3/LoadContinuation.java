/*
 * Holds the state of one suspended call to BillingPurchaseClient.purchase. When resumed, it
 * records the result, flags itself as resumed and calls purchase again, passing itself as the
 * continuation.
 */
package app.billing3;

import xc0.Continuation;

import zc0.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

	/**
	 * Slot for a value that purchase keeps across a suspension; nothing in this class reads or
	 * writes it.
	 */
	public Object spilledLocal;
	public Object result;
	public int resumeFlags;
	public final BillingPurchaseClient owner;

	public LoadContinuation(BillingPurchaseClient owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function
		this.resumeFlags = this.resumeFlags | Integer.MIN_VALUE;
		return this.owner.purchase(null, null, false, this);
	}
}
