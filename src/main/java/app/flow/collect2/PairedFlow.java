/*
 * Flow that, when collected, hands the downstream collector to upstream wrapped in a
 * MappingCollector along with the values list. The wrapper is built with variant 0 when mode is 0,
 * and with variant 1 for any other mode.
 */
package app.flow.collect2;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairedFlow implements Flow {

    // Selects which variant of MappingCollector wraps the downstream collector
    public final int mode;

    public final Flow upstream;

    public final List values;

    public PairedFlow(Flow flow, List values, int mode) {
        this.mode = mode;
        upstream = flow;
        this.values = values;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        final int index = mode;
        final Flow upstream = this.upstream;
        final List values = this.values;
        // Both branches return the same thing: COROUTINE_SUSPENDED if upstream.collect suspended,
        // otherwise Unit, whatever other value collect returned.
        switch (index) {
            case 0:
                Object result = upstream.collect(new MappingCollector(flowCollector, values, 0), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            // Any mode other than 0 lands here; for example, mode 2 or -1 still builds the
            // variant-1 collector.
            default:
                MappingCollector collector = new MappingCollector(flowCollector, values, 1);
                return upstream.collect(collector, continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        : Unit.INSTANCE;
        }
    }
}
