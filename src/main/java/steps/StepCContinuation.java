/*
 * Holds the suspended state of UserProfileApiClient.fetchProfileV2 as a Kotlin coroutine frame,
 * where label and result carry its progress; invokeSuspend stores the result and re-enters the
 * method.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl
{
	
	public Object result;

	public int label;

	public final UserProfileApiClient owner;
	
    public StepCContinuation(final UserProfileApiClient userProfileApiClient, Continuation continuation) {
		super(continuation);
		owner = userProfileApiClient;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this as a resumption rather than a fresh call.
		this.label |= Integer.MIN_VALUE;
		return owner.fetchProfileV2(this);
	}

}
