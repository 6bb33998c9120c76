/*
 * Holds the state of RateUsTypeResolver.resolveRateUsType across a suspension; a resume re-enters
 * it with this object.
 */
package app.ratereview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveState extends ContinuationImpl {
    public Object first, second;
    public int labelBits;
    public final RateUsTypeResolver channel;

    public ReceiveState(RateUsTypeResolver channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // The resume value goes into second, not first.
        second = p;
        labelBits |= Integer.MIN_VALUE;
        return channel.resolveRateUsType(this);
    }
}
