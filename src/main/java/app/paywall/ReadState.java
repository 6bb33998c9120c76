/*
 * Holds the resume value and label of BundleCompat.read while it is suspended; a resume sets the
 * sign bit of labelBits and calls read again with this object.
 */
package app.paywall;

import compat.BundleCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadState extends ContinuationImpl {
    public Object value;
    public int labelBits;

    public ReadState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BundleCompat.read(null, this);
    }
}
