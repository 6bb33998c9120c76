package app.auth;

import xc0.Continuation;
import zc0.ContinuationImpl;

/**
 * Keeps the resume state for AuthTokenRepository.refreshToken: the last result, a label, and the
 * repository it re-enters. On resume it stores the value, sets the sign bit of label, and calls
 * refreshToken again with a null argument and this continuation.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthTokenRepository owner;


    public RefreshContinuation(AuthTokenRepository authTokenRepository, Continuation continuation) {
        super(continuation);
        this.owner = authTokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthTokenRepository.refreshToken(this.owner, null, this);
    }
}
