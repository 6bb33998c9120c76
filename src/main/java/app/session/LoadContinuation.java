/*
 * A suspension frame for SessionLogout.logout. invokeSuspend records the resumed result and calls
 * logout again with this frame, so the logout call resumes through the same continuation object.
 */
package app.session;

import xc0.Continuation;
import zc0.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object L$1;
    public ce0.a L$0;
    public int label;
    public Object result;
    public final SessionLogout sessionLogout;

    public LoadContinuation(SessionLogout sessionLogout, Continuation continuation) {
        super(continuation);
        this.sessionLogout = sessionLogout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption. Any state number in the lower bits of label is left
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.sessionLogout.logout(this);
    }
}
