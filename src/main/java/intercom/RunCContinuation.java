package intercom;

public final class RunCContinuation extends zc0.c_2 {
    public final IntercomApiClient this$0;
    public int label;
    public Object result;

    public RunCContinuation(IntercomApiClient intercomApiClient, xc0.a continuation) {
        super(continuation);
        this.this$0 = intercomApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, e.g. 1 becomes 0x80000001, before getConversations re-enters.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getConversations(this);
    }
}
