/*
 * Observable holder of a current and a pending composition, both starting null. It builds four
 * derived states from Defaults, each given this holder and a selector, and keeps the ones for
 * selectors 0 and 3. As a State it yields the current composition, not the pending one.
 */
package app.animation3;

import app.runtime.CoroutineScope;
import app.runtime.FlowUtils;

import app.content.empty.CoroutineBuilders;
import app.support3.ComposeState;
import app.support3.DerivedState;
import app.support3.EmptyContext;
import app.support3.MutableState2;

/**
 * Observable holder of a composition, with values derived from it.
 */
public final class LoadableState implements ComposeState {

    public final MutableState2 currentSpec;
    public final MutableState2 pendingSpec;
    public final DerivedState progress;
    public final DerivedState loadedCount;
    public final CoroutineScope scope = CoroutineBuilders.createScope();

    public LoadableState() {
        MutableState2 currentSpec = FlowUtils.mutableStateOf(null, EmptyContext.INSTANCE);
        this.currentSpec = currentSpec;
        MutableState2 pendingSpec = FlowUtils.mutableStateOf(null, EmptyContext.INSTANCE);
        this.pendingSpec = pendingSpec;
        FlowUtils.derivedStateOf(new Defaults(this, 2));
        this.progress = FlowUtils.derivedStateOf(new Defaults(this, 0));
        FlowUtils.derivedStateOf(new Defaults(this, 1));
        this.loadedCount = FlowUtils.derivedStateOf(new Defaults(this, 3));
    }

    @Override
    public Object getValue() {
        // Returns null until currentSpec is set.
        return this.currentSpec.getValue();
    }
}
