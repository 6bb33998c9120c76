/*
 * Saveable state holder that keeps its own state registry and forwards per-key state to a wrapped
 * holder kept in snapshot state. Registry calls go to a DefaultStateRegistry built from the
 * restored map, with a save check built from the parent registry. provideState composes content
 * through the wrapped holder and attaches a disposable effect per key. performSave first removes
 * the state of every key in unusedKeys from the wrapped holder, then saves the registry. The
 * wrapped holder must be set before provideState or removeState runs, or they throw.
 */
package app.lazylayout;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.effects.EffectLambda;
import app.runtime.FlowUtils;
import app.saveable.DefaultStateRegistry;
import app.saveable.RegistryEntry;
import app.saveable.SavedStateHolder;
import app.saveable.StateRegistry;
import app.support3.ComposeHelpers;
import app.support3.Composer;
import app.support3.ComposerImpl;
import app.support3.EmptyContext;
import app.support3.MutableState2;
import app.support3.ScopeUpdateScope;

import unnamed.ComposableWrapper;

public final class WrappedSaveableStateHolder implements StateRegistry, SavedStateHolder {
    public final StateRegistry registry;
    public final MutableState2 wrappedHolder;
    /**
     * Keys whose state is dropped from the wrapped holder on the next save; the set keeps
     * insertion order.
     */
    public final LinkedHashSet unusedKeys;

    public WrappedSaveableStateHolder(StateRegistry parentRegistry, Map restored) {
        // Built from the parent registry and handed to the new registry as its save check.
        SaveableLambda canBeSaved = new SaveableLambda(parentRegistry, 0);
        this.registry = new DefaultStateRegistry(restored, canBeSaved);
        this.wrappedHolder = FlowUtils.mutableStateOf(null, EmptyContext.INSTANCE);
        this.unusedKeys = new LinkedHashSet();
    }

    @Override
    public final boolean canBeSaved(Object key) {
        return this.registry.canBeSaved(key);
    }

    @Override
    public final Map performSave() {
        SavedStateHolder value = (SavedStateHolder) this.wrappedHolder.getValue();
        // With no wrapped holder yet, the removals are skipped but the registry is still saved.
        if (value != null) {
            for (Object key : this.unusedKeys) {
                value.removeState(key);
            }
        }
        return this.registry.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 valueProvider) {
        return this.registry.registerProvider(key, valueProvider);
    }

    @Override
    public final void provideState(Object key, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group that endRestartGroup closes below, so this call can be recomposed
        // on its own.
        composerImpl.startRestartGroup(-697180401);
        SavedStateHolder value = (SavedStateHolder) wrappedHolder.getValue();
        if (value == null) {
            throw new IllegalArgumentException("null wrappedHolder".toString());
        }
        value.provideState(key, content, composerImpl, ((changed & 0x70) | 0x208));

        // Keyed on key, so the effect is disposed and started again when the key changes;
        // EffectLambda receives this holder and the key.
        ComposeHelpers.disposableEffect(key, new EffectLambda(7, this, key), composerImpl);

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Gives the restart scope a block built from this holder, the key, content and
            // changed, so it can repeat this call.
            scope.updateBlock = new ComposableWrapper(this, key, content, changed, 2);
        }
    }

    @Override
    public final void removeState(Object key) {
        SavedStateHolder value = (SavedStateHolder) wrappedHolder.getValue();
        if (value == null) {
            throw new IllegalArgumentException("null wrappedHolder".toString());
        }
        value.removeState(key);
    }
}
