package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl
{
	
	public Object result;

	public int label;

	public final UserProfileApiClient owner;
	
    public StepAContinuation(UserProfileApiClient userProfileApiClient, Continuation continuation) {
		super(continuation);
		owner = userProfileApiClient;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells deleteUser this frame is resuming, not a fresh call.
		this.label |= Integer.MIN_VALUE;
		// Re-enters deleteUser with this frame; label and result carry its progress.
		return owner.deleteUser(this);
	}

}
