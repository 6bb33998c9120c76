/*
 * Kotlin coroutine continuation for IntercomApiClient.getConversations. On resume it keeps the
 * result, sets label's sign bit so the method knows it is resuming, and calls getConversations
 * again with itself.
 */
package intercom;

public final class RunCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntercomApiClient this$0;
    public int label;
    public Object result;

    public RunCContinuation(IntercomApiClient intercomApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = intercomApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConversations(this);
    }
}
