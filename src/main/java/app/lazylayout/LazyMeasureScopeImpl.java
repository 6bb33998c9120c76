/*
 * Measure scope for lazy layouts that subcomposes items on demand and caches their measured
 * results by index. measureItem turns an index into a key and content type through the item
 * provider. It then takes the composable content from the interval content, subcomposes it under
 * the key, and measures each returned measurable with the given constraints. Every density, unit
 * and layout call is passed straight to the wrapped subcompose scope, so conversions always match
 * the host layout.
 */
package app.lazylayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common3.BooleanHashing;
import app.layout.LayoutResult;
import app.layout.LayoutScope;
import app.layout.MeasurableItem;
import app.layout.SubcomposeScope;
import app.unit.Direction;

public final class LazyMeasureScopeImpl implements LazyMeasureScope, LayoutScope {
    public final LazyListIntervalContent intervals;
    public final SubcomposeScope measureScope;
    public final LazyItemProvider itemProvider;
    /**
     * Maps an index to its measured list. It is keyed by index only, so a second call for the same
     * index returns the first result even when the constraints differ.
     */
    public final HashMap placeableCache;

    public LazyMeasureScopeImpl(LazyListIntervalContent intervals, SubcomposeScope measureScope) {
        this.intervals = intervals;
        this.measureScope = measureScope;
        // Calls the provider lambda once, so this scope keeps the provider current at construction
        // for its whole life.
        this.itemProvider = (LazyItemProvider)intervals.itemProviderLambda.invoke();
        this.placeableCache = new HashMap();
    }

    /**
     * This and the other unit, density and layout methods forward to measureScope unchanged.
     */
    @Override
    public final long floatToSp(float f) {
        return this.measureScope.floatToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.measureScope.floatToDp(f);
    }

    public final List measureItem(int index, long constraints) {
        final HashMap cached = this.placeableCache;
        // The int index is boxed for the lookup; a null result means this index has not been
        // measured yet in this scope.
        List measurables = (List)cached.get(index);
        if (measurables == null) {
            LazyItemProvider itemProvider = this.itemProvider;
            Object key = itemProvider.getKey(index);
            Object contentType = itemProvider.getContentType(index);
            Function2 content = intervals.getContent(index, key, contentType);
            // Uses the item's key, not its index, as the subcomposition key.
            List placeables = measureScope.subcompose(key, content);
            int size = placeables.size();
            // Presized to the number of measurables. The loop advances only through measureInto's
            // return value, so its body is empty.
            ArrayList result = new ArrayList(size);
            // measureInto measures the item into result and returns the next position
            for (int i = 0; i < size; i = BooleanHashing.measureInto((MeasurableItem) placeables.get(i), constraints, result, i, 1)) {
            }

            // The list is stored even when empty, so an item with no measurables is not
            // subcomposed again on the next call.
            cached.put(index, result);
            measurables = result;
        }
        return measurables;
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final Direction getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final int roundDpToPx(float f) {
        return this.measureScope.roundDpToPx(f);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.measureScope.sizeToDpSize(j);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.measureScope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.measureScope.dpSizeToSize(j);
    }

    @Override
    public final float spToPx(long j) {
        return this.measureScope.spToPx(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }
}
