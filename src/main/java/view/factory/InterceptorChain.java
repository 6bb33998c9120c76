/*
 * Passes an InflateInput through an ordered list of interceptors. The constructor sorts the given
 * list with InterceptorComparator into a new mutable list, leaving the caller's list untouched.
 * Then intercept starts an InterceptorCall at index 0 over that list and proceeds with the input.
 */
package view.factory;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import interceptors.InterceptorCall;
import interceptors.InterceptorComparator;

public final class InterceptorChain {
    public final boolean debugEnabled;
    public final boolean strictMode;
    public final ArrayList interceptors;
    public static InterceptorChain instance;
    public static final ChainDefaults defaultFactory = new ChainDefaults();

    static {
        // Builds the lazy holder when the class loads; the result is not kept.
        LazyKt.lazy(ChainInitializer.INSTANCE);
    }

    public final InflateResult intercept(InflateInput input) {
        return (new InterceptorCall(this.interceptors, 0, input)).proceed(input);
    }

    /**
     * Order is fixed here, and interceptors added later to the caller's list are not seen, since
     * the chain keeps its own copy.
     */
    public InterceptorChain(List interceptors, boolean debugEnabled, boolean strictMode) {
        this.debugEnabled = debugEnabled;
        this.strictMode = strictMode;
        this.interceptors = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) CollectionsKt.sortedWith(interceptors, new InterceptorComparator()));
    }
}
