/*
 * Holds the state of one suspended call to BelreBexApiClient.fetchBelreBex. On resume,
 * invokeSuspend stores the incoming result and then calls that same method again, passing this
 * object so the call continues from the stored state.
 */
package app.belrebex.api;

import xc0.Continuation;

import zc0.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {

	public Object result;
	/**
	 * invokeSuspend only ORs in the sign bit, so any lower bits already set here are kept.
	 */
	public int resumeFlags;
	public final BelreBexApiClient owner;

	public HandlerContinuation(BelreBexApiClient owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function
		this.resumeFlags = this.resumeFlags | Integer.MIN_VALUE;
		return this.owner.fetchBelreBex(null, this);
	}
}
