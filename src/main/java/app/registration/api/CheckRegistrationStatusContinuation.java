/*
 * Keeps checkRegistrationStatus's suspended state: invokeSuspend saves the result, sets label's
 * sign bit with Integer.MIN_VALUE while keeping its lower bits, and calls
 * client.checkRegistrationStatus again with null and itself.
 */
package app.registration.api;

import xc0.Continuation;
import zc0.ContinuationImpl;

public final class CheckRegistrationStatusContinuation extends ContinuationImpl {

    public final RegistrationApiClient client;
    public Object result;
    public int label;

    public CheckRegistrationStatusContinuation(RegistrationApiClient registrationApiClient, Continuation continuation) {
        super(continuation);
        this.client = registrationApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.checkRegistrationStatus(null, this);
    }
}
