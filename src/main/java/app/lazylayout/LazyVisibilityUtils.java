/*
 * Distance constants, and a helper that tells whether an index lies in the visible window.
 */
package app.lazylayout;

public abstract class LazyVisibilityUtils {

    public static final float farDistance = 2500f;
    public static final float nearDistance = 1500f;
    public static final float threshold = 50f;

    /**
     * Inclusive on both ends: with visible indices 4..9, indices 4 and 9 count as visible and 10
     * does not.
     */
    public static final boolean isIndexVisible(LazyMeasureState lazyMeasureState, int index) {
        int firstIndex = lazyMeasureState.getFirstVisibleIndex();

        return index <= lazyMeasureState.getLastVisibleIndex() && firstIndex <= index;
    }
}
