/*
 * Kotlin coroutine continuation for IntercomApiClient.createConversation. On resume it keeps the
 * result, sets label's sign bit to flag re-entry and calls createConversation again with null and
 * itself.
 */
package intercom;

public final class RunAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntercomApiClient this$0;
    public int label;
    public Object result;

    public RunAContinuation(IntercomApiClient intercomApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = intercomApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createConversation(null, this);
    }
}
