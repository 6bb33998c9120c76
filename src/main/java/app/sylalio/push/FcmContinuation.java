/*
 * Keeps the resume state for SylalioFirebaseMessagingService.handleToken: the service it was built
 * with, changeable token and service slots, a label and the last result.
 */
package app.sylalio.push;

import app.sylalio.android.tools.push.SylalioFirebaseMessagingService;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class FcmContinuation extends ContinuationImpl {
    public String token;
    public SylalioFirebaseMessagingService service;
    public final SylalioFirebaseMessagingService initialService;
    public Object result;
    public int label;


    public FcmContinuation(SylalioFirebaseMessagingService sylalioFirebaseMessagingService, Continuation continuation) {
        super(continuation);
        this.initialService = sylalioFirebaseMessagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters the static handleToken with a null token and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return SylalioFirebaseMessagingService.handleToken(this.initialService, (String) null, this);
    }
}
