/*
 * Tracks the current position among a fixed number of items in Compose snapshot state and steps it
 * forward or back. The constructor rejects an empty count or a start index outside the items, and
 * a() reads the index. b() and c() move the index by one, but at the last or first item they leave
 * it alone and run the registered next or previous callbacks instead. The static saver stores the
 * count and the index under named keys so a holder can be rebuilt.
 */
package app.gesture;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.MapSaverKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.TuplesKt;

import androidx.compose.runtime.SnapshotIntStateKt;


import calendar.CalendarLambda;

import androidx.compose.runtime.MutableIntState;

public final class SessionHolder {
    /**
     * Pairs the map-producing save function with a CalendarLambda built with 6 as the restore
     * side.
     */
    public static final Saver stateKey;
    public final int itemCount;
    /**
     * Current index in snapshot state; the constructor check and the steps in b() and c() keep it
     * between 0 and itemCount - 1.
     */
    public final MutableIntState indexState;
    /**
     * Callbacks that b() runs in list order when asked to step past the last item.
     */
    public final SnapshotStateList nextActions;
    /**
     * Callbacks that c() runs in list order when asked to step before the first item.
     */
    public final SnapshotStateList previousActions;

    static {
        // Saves the item count and the current index by name (the save body shared with other
        // lambdas as ModuleLambda's case 12).
        Function2<SaverScope, SessionHolder, Map<String, Object>> moduleLambda = (saverScope, holder) ->
                MapsKt.mapOf(TuplesKt.to("itemsCount", holder.itemCount), TuplesKt.to("currentIndex", holder.a()));
        CalendarLambda calendarLambda = new CalendarLambda(6);
        stateKey = MapSaverKt.mapSaver(moduleLambda, (Function1) calendarLambda);
    }

    public SessionHolder(int itemCount, int startIndex) {
        this.itemCount = itemCount;
        // A count of zero or less throws before any state is made, so a constructed holder always
        // has at least one item.
        if (itemCount <= 0) {
            throw new IllegalArgumentException("Items list cannot be empty.".toString());
        }
        // Valid starts run from 0 to itemCount - 1; with 5 items, both -1 and 5 throw.
        if (startIndex < 0 || startIndex >= itemCount) {
            throw new IndexOutOfBoundsException("startIndex is out of bounds: " + startIndex);
        }
        this.indexState = SnapshotIntStateKt.mutableIntStateOf(startIndex);
        this.nextActions = new SnapshotStateList();
        this.previousActions = new SnapshotStateList();
    }

    public final int a() {
        return this.indexState.getIntValue();
    }

    public final void b() {
        MutableIntState index = this.indexState;
        // With 5 items, index 4 stays at 4 and each next callback runs; index 2 becomes 3 and no
        // callback runs.
        if (index.getIntValue() >= this.itemCount - 1) {
            ListIterator listIterator = this.nextActions.listIterator();
            while (listIterator.hasNext()) {
                ((Function0) listIterator.next()).invoke();
            }
        } else {
            index.setIntValue(index.getIntValue() + 1);
        }
        a();
    }

    public final void c() {
        MutableIntState index = this.indexState;
        // At index 0 the index stays where it is and each previous callback runs; any higher index
        // drops by one.
        if (index.getIntValue() <= 0) {
            ListIterator listIterator = this.previousActions.listIterator();
            while (listIterator.hasNext()) {
                ((Function0) listIterator.next()).invoke();
            }
        } else {
            index.setIntValue(index.getIntValue() - 1);
        }
        a();
    }
}
