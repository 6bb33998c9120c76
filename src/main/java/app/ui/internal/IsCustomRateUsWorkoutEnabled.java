/*
 * Orders measured lazy items by the position of their keys in itemKeyLookup, with comparatorType
 * choosing the item class and the direction. Each compare looks up both keys and compares the two
 * indices, swapping the operands for descending order. Cases 0 and 1 are identical, as are cases 2
 * and 3, so within each pair the type value makes no difference.
 */
package app.ui.internal;

import java.util.Comparator;

// Compares items by the index of their keys; types 0, 1 and 4 sort ascending, the others descending
public final class IsCustomRateUsWorkoutEnabled implements Comparator {
    public final int comparatorType;
    /**
     * A key the map does not contain has index -1, so it sorts first in ascending order.
     */
    public final androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap itemKeyLookup;

    public IsCustomRateUsWorkoutEnabled(androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap itemKeyLookup, int i) {
        this.comparatorType = i;
        this.itemKeyLookup = itemKeyLookup;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Types 0 to 3 expect androidx.compose.foundation.lazy.LazyListMeasuredItem items keyed by getKey(), and the others expect androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem items keyed by getKey().
        // Mixing them throws ClassCastException.
        switch (this.comparatorType) {
            case 0:
                // Example: items whose keys sit at indices 5, 2 and 9 sort as 2, 5, 9.
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj2).getKey()));
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj2).getKey()));
            case 2:
                // The operands are swapped, so the same items sort as 9, 5, 2.
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj2).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj).getKey()));
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj2).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.LazyListMeasuredItem) obj).getKey()));
            case 4:
                // Staggered grid items, ascending by key index.
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem) obj).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem) obj2).getKey()));
            default:
                // Any type other than 0 to 4 falls here, so no value is rejected.
                return kotlin.comparisons.ComparisonsKt.compareValues(this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem) obj2).getKey()), this.itemKeyLookup.getIndex(((androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem) obj).getKey()));
        }
    }
}
