package app.ui.internal;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function0;

public abstract class ListStateDefaults {
    public static final WheelData emptyWheelData;
    public static final float defaultSpacing;

    static {
        defaultSpacing = (float) 1;
        FieldKindD emptyMap = new FieldKindD(0);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        // Empty placeholder: no items, zero counts and offsets, vertical orientation.
        emptyWheelData = new WheelData(null, 0, false, 0.0f,
                emptyMap,
                0.0f,
                false,
                emptyList,
                0,
                0,
                0,
                orientation, 0, 0);
    }

    // Restores a saved state or creates one from the initial index and offset.
    // Bits 1 and 2 of i make the index and the offset default to 0.
    public static final androidx.compose.foundation.lazy.LazyListState rememberState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // This startReplaceGroup pairs with the final endReplaceGroup, and the inner one pairs with the first; the
        // two pairs must stay nested.
        composerImpl.startReplaceGroup(1470655220);
        if ((i & 1) != 0) {
            firstVisibleItemIndex = 0;
        }
        if ((i & 2) != 0) {
            firstVisibleItemScrollOffset = 0;
        }
        Object[] inputs = new Object[0];

        androidx.compose.runtime.saveable.Saver saver = androidx.compose.foundation.lazy.LazyListState.Companion.getSaver();
        composerImpl.startReplaceGroup(-1648357620);

        // The non-short-circuit | makes both changed calls always run, even when the first returns true.
        boolean changed = composerImpl.changed(firstVisibleItemIndex) | composerImpl.changed(firstVisibleItemScrollOffset);

        Object cached = composerImpl.rememberedValue();
        // A new factory is built only when an argument changed or the cached value is Composer.Empty.
        if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            int index = firstVisibleItemIndex, offset = firstVisibleItemScrollOffset;
            cached = (Function0<androidx.compose.foundation.lazy.LazyListState>) () -> new androidx.compose.foundation.lazy.LazyListState(index, offset);
            composerImpl.updateRememberedValue(cached);
        }
        Function0 function0 = (Function0) cached;
        composerImpl.endReplaceGroup();

        androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) x0.t_2.rememberSaveable(inputs, saver, null, function0, composerImpl, 4);

        composerImpl.endReplaceGroup();
        return state;
    }
}
