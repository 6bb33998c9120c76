/*
 * Keeps the suspended progress of DataResetHandler.clearAll (the handler, an Activity and the last
 * result) and calls clearAll again, with null and itself, when resumed.
 */
package app.activity;

import android.app.Activity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityResumeState extends ContinuationImpl {
    public Activity activity;
    public final DataResetHandler outer;
    public DataResetHandler owner;
    public Object result;
    public int signBits;

    public ActivityResumeState(DataResetHandler outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 keeps the low bits untouched, so a value of 1 becomes 0x80000001.
        this.signBits |= Integer.MIN_VALUE;
        return this.outer.clearAll(null, this);
    }
}
