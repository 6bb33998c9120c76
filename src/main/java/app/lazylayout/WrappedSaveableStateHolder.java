package app.lazylayout;

import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.effects.EffectLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import unnamed.ComposableWrapper;

/**
 * State registry that also routes per-key state to a holder set later in wrappedHolder. State for
 * keys in unusedKeys is dropped on save.
 */
public final class WrappedSaveableStateHolder implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableStateRegistry registry;
    public final MutableState wrappedHolder;
    public final LinkedHashSet unusedKeys;

    public WrappedSaveableStateHolder(SaveableStateRegistry parentRegistry, Map restored) {
        SaveableLambda canBeSaved = new SaveableLambda(parentRegistry, 0);
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, canBeSaved);
        // Starts null. SaveableStateProvider and removeState throw until a holder is assigned.
        this.wrappedHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.unusedKeys = new LinkedHashSet();
    }

    @Override
    public final boolean canBeSaved(Object key) {
        return this.registry.canBeSaved(key);
    }

    @Override
    public final Map performSave() {
        SaveableStateHolder value = (SaveableStateHolder) this.wrappedHolder.getValue();
        if (value != null) {
            // Discards state for every key in unusedKeys before saving. If no holder is set yet,
            // nothing is removed.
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
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return this.registry.registerProvider(key, valueProvider);
    }

    @Override
    public final void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-697180401);
        SaveableStateHolder value = (SaveableStateHolder) wrappedHolder.getValue();
        // A holder must be assigned before any content is provided.
        if (value == null) {
            throw new IllegalArgumentException("null wrappedHolder".toString());
        }
        // Keeps only the 0x70 bits of changed and adds fixed bits 0x208. For example, changed 0x7F
        // becomes 0x278.
        value.SaveableStateProvider(key, content, composerImpl, ((changed & 0x70) | 0x208));

        androidx.compose.runtime.EffectsKt.DisposableEffect(key, new EffectLambda(7, this, key), composerImpl, 0);

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When this scope recomposes, the same key, content and changed value are replayed.
            scope.updateScope(new ComposableWrapper(this, key, content, changed, 2));
        }
    }

    @Override
    public final void removeState(Object key) {
        SaveableStateHolder value = (SaveableStateHolder) wrappedHolder.getValue();
        if (value == null) {
            throw new IllegalArgumentException("null wrappedHolder".toString());
        }
        value.removeState(key);
    }
}
