package app.ui5;

public final class StateContinuation extends zc0.c_2 {
    public final StateOwner flow;
    public int label;
    public Object result;
    public StateOwner owner;

    public StateContinuation(StateOwner flow, xc0.a continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells collectState this is a resumed call, not a fresh one.
        this.label = Integer.MIN_VALUE | this.label;
        return this.flow.collectState(this);
    }
}
