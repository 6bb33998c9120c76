/*
 * Flow that collects its upstream by calling BooleanHashing.collectAt with the collector, a
 * selector number, the upstream flow and the continuation. The selector comes from the index fixed
 * at construction: 0 through 28 are passed as given, and every other value, including 29,
 * negatives and anything larger, is passed as 29. If collectAt returns COROUTINE_SUSPENDED, that
 * marker goes back to the caller so it can suspend. Any other return is replaced by Unit, so a
 * finished collection reports no value of its own. The class holds no mutable state; each collect
 * call goes through collectAt afresh with the same two fields.
 */
package app.flow.internal;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import dispatch.BooleanHashing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IndexedCollector implements Flow {
    /**
     * Chooses the selector for collectAt. It is never checked against a range, so values outside 0
     * to 28 are accepted here and mapped to 29 only when collect runs.
     */
    public final int index;
    /**
     * Flow passed unchanged to collectAt on every collect call. This class does not read it
     * directly.
     */
    public final Flow upstream;

    /**
     * Parameters come in reverse of the field order: the flow first, then the index.
     */
    public IndexedCollector(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each case differs only in the constant it passes to collectAt. Example: index 5 calls
        // collectAt with 5, while index 40 or -1 matches no case, falls to the default, and calls
        // it with 29.
        switch (this.index) {
            case 0:
                Object collectAt = BooleanHashing.collectAt(flowCollector, 0, this.upstream, continuation);
                // The reference comparison with COROUTINE_SUSPENDED tells a suspension apart from
                // a completed run. Returning the marker unchanged lets the caller suspend;
                // returning Unit otherwise discards whatever collectAt produced on completion.
                return collectAt == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt : Unit.INSTANCE;
            case 1:
                Object collectAt2 = BooleanHashing.collectAt(flowCollector, 1, this.upstream, continuation);
                return collectAt2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt2 : Unit.INSTANCE;
            case 2:
                Object collectAt3 = BooleanHashing.collectAt(flowCollector, 2, this.upstream, continuation);
                return collectAt3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt3 : Unit.INSTANCE;
            case 3:
                Object collectAt4 = BooleanHashing.collectAt(flowCollector, 3, this.upstream, continuation);
                return collectAt4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt4 : Unit.INSTANCE;
            case 4:
                Object collectAt5 = BooleanHashing.collectAt(flowCollector, 4, this.upstream, continuation);
                return collectAt5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt5 : Unit.INSTANCE;
            case 5:
                Object collectAt6 = BooleanHashing.collectAt(flowCollector, 5, this.upstream, continuation);
                return collectAt6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt6 : Unit.INSTANCE;
            case 6:
                Object collectAt7 = BooleanHashing.collectAt(flowCollector, 6, this.upstream, continuation);
                return collectAt7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt7 : Unit.INSTANCE;
            case 7:
                Object collectAt8 = BooleanHashing.collectAt(flowCollector, 7, this.upstream, continuation);
                return collectAt8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt8 : Unit.INSTANCE;
            case 8:
                Object collectAt9 = BooleanHashing.collectAt(flowCollector, 8, this.upstream, continuation);
                return collectAt9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt9 : Unit.INSTANCE;
            case 9:
                Object collectAt10 = BooleanHashing.collectAt(flowCollector, 9, this.upstream, continuation);
                return collectAt10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt10 : Unit.INSTANCE;
            case 10:
                Object collectAt11 = BooleanHashing.collectAt(flowCollector, 10, this.upstream, continuation);
                return collectAt11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt11 : Unit.INSTANCE;
            case 11:
                Object collectAt12 = BooleanHashing.collectAt(flowCollector, 11, this.upstream, continuation);
                return collectAt12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt12 : Unit.INSTANCE;
            case 12:
                Object collectAt13 = BooleanHashing.collectAt(flowCollector, 12, this.upstream, continuation);
                return collectAt13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt13 : Unit.INSTANCE;
            case 13:
                Object collectAt14 = BooleanHashing.collectAt(flowCollector, 13, this.upstream, continuation);
                return collectAt14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt14 : Unit.INSTANCE;
            case 14:
                Object collectAt15 = BooleanHashing.collectAt(flowCollector, 14, this.upstream, continuation);
                return collectAt15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt15 : Unit.INSTANCE;
            case 15:
                Object collectAt16 = BooleanHashing.collectAt(flowCollector, 15, this.upstream, continuation);
                return collectAt16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt16 : Unit.INSTANCE;
            case 16:
                Object collectAt17 = BooleanHashing.collectAt(flowCollector, 16, this.upstream, continuation);
                return collectAt17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt17 : Unit.INSTANCE;
            case 17:
                Object collectAt18 = BooleanHashing.collectAt(flowCollector, 17, this.upstream, continuation);
                return collectAt18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt18 : Unit.INSTANCE;
            case 18:
                Object collectAt19 = BooleanHashing.collectAt(flowCollector, 18, this.upstream, continuation);
                return collectAt19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt19 : Unit.INSTANCE;
            case 19:
                Object collectAt20 = BooleanHashing.collectAt(flowCollector, 19, this.upstream, continuation);
                return collectAt20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt20 : Unit.INSTANCE;
            case 20:
                Object collectAt21 = BooleanHashing.collectAt(flowCollector, 20, this.upstream, continuation);
                return collectAt21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt21 : Unit.INSTANCE;
            case 21:
                Object collectAt22 = BooleanHashing.collectAt(flowCollector, 21, this.upstream, continuation);
                return collectAt22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt22 : Unit.INSTANCE;
            case 22:
                Object collectAt23 = BooleanHashing.collectAt(flowCollector, 22, this.upstream, continuation);
                return collectAt23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt23 : Unit.INSTANCE;
            case 23:
                Object collectAt24 = BooleanHashing.collectAt(flowCollector, 23, this.upstream, continuation);
                return collectAt24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt24 : Unit.INSTANCE;
            case 24:
                Object collectAt25 = BooleanHashing.collectAt(flowCollector, 24, this.upstream, continuation);
                return collectAt25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt25 : Unit.INSTANCE;
            case 25:
                Object collectAt26 = BooleanHashing.collectAt(flowCollector, 25, this.upstream, continuation);
                return collectAt26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt26 : Unit.INSTANCE;
            case 26:
                Object collectAt27 = BooleanHashing.collectAt(flowCollector, 26, this.upstream, continuation);
                return collectAt27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt27 : Unit.INSTANCE;
            case 27:
                Object collectAt28 = BooleanHashing.collectAt(flowCollector, 27, this.upstream, continuation);
                return collectAt28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt28 : Unit.INSTANCE;
            case 28:
                Object collectAt29 = BooleanHashing.collectAt(flowCollector, 28, this.upstream, continuation);
                return collectAt29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt29 : Unit.INSTANCE;
            // The default branch serves index 29 and every value outside 0 to 28. An out-of-range
            // index therefore raises no error in this method and behaves exactly like 29.
            default:
                // The same suspended-or-Unit mapping as the numbered cases applies here.
                Object collectAt30 = BooleanHashing.collectAt(flowCollector, 29, this.upstream, continuation);
                return collectAt30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAt30 : Unit.INSTANCE;
        }
    }
}
