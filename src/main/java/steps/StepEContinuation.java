/*
 * Holds the suspended state of UserProfileApiClient.updateProfileV2 as a coroutine frame;
 * invokeSuspend stores the result, flags label and re-enters the method, passing null as its first
 * argument.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl 
{
	
	public Object result;

	public int label;

	public final UserProfileApiClient owner;
	
    public StepEContinuation(UserProfileApiClient owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this as a resumption, not a fresh call.
		this.label |= Integer.MIN_VALUE;
		return owner.updateProfileV2(null, this);
	}

}
