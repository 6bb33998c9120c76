/*
 * Keeps the resume state for IterableUserManager.checkSynoRaFlow. It holds the manager it was
 * created with, changeable token and store slots, a label and the last result.
 */
package app.sylalio.push;

import xc0.Continuation;
import zc0.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public String token;
    public IterableUserManager store;
    public final IterableUserManager repository;
    public Object result;
    public int label;


    public RepositoryContinuation(IterableUserManager iterableUserManager, Continuation continuation) {
        super(continuation);
        this.repository = iterableUserManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls checkSynoRaFlow again with a null string.
        this.label |= Integer.MIN_VALUE;
        return IterableUserManager.checkSynoRaFlow(this.repository, (String) null, this);
    }
}
