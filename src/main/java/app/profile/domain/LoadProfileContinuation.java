/*
 * Keeps loadProfile's suspended state: invokeSuspend stores the result, ORs Integer.MIN_VALUE into
 * label to set its sign bit while keeping its lower bits, then re-enters loader.loadProfile with
 * itself.
 */
package app.profile.domain;

import xc0.Continuation;
import zc0.ContinuationImpl;

public final class LoadProfileContinuation extends ContinuationImpl {

    public final ProfileLoader loader;
    public ProfileLoader loaderRef;
    public Object result;
    public int label;

    public LoadProfileContinuation(ProfileLoader profileLoader, Continuation continuation) {
        super(continuation);
        this.loader = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadProfile(this);
    }
}
