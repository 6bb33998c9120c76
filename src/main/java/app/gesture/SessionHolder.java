package app.gesture;

import g1.StateKey;
import g1.StateWithSelector;

import h1.ObservableList;

import java.util.ListIterator;

import kotlin.jvm.functions.Function0;

import app.home2.ModuleLambda;

import o40.PagerStateHolder;

import app.billing.ui3.StringResources;

import unnamed.StaticHelpers;

import calendar.CalendarLambda;

import app.support3.l1_2;
import app.support3.v2_2;

import app.ui.anim.AnswerType;

/**
 * Tracks a current index over itemCount items and runs callbacks, instead of moving, when stepping
 * past either end.
 */
public final class SessionHolder {
    public static final StateKey stateKey;
    public final int itemCount;
    public final l1_2 indexState;
    public final ObservableList nextActions;
    public final ObservableList previousActions;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(12);
        CalendarLambda calendarLambda = new CalendarLambda(6);
        stateKey = StringResources.createListSaver(new StateWithSelector(moduleLambda, 1), new AnswerType(calendarLambda, 12));
    }

    public SessionHolder(int itemCount, int startIndex) {
        this.itemCount = itemCount;
        // Zero or negative counts are rejected, so index 0 is always a valid position.
        if (itemCount <= 0) {
            throw new IllegalArgumentException("Items list cannot be empty.".toString());
        }
        // startIndex must satisfy 0 <= startIndex < itemCount; for itemCount 5, only 0 through 4
        // are accepted.
        if (startIndex < 0 || startIndex >= itemCount) {
            throw new IndexOutOfBoundsException(StaticHelpers.concatInt("startIndex is out of bounds: ", startIndex));
        }
        this.indexState = PagerStateHolder.createIntState(startIndex);
        this.nextActions = new ObservableList();
        this.previousActions = new ObservableList();
    }

    public final int a() {
        return this.indexState.e();
    }

    public final void b() {
        v2_2 index = this.indexState;
        // At the last index the index stays where it is and every nextActions callback runs;
        // otherwise the index advances by one.
        if (index.e() >= this.itemCount - 1) {
            ListIterator listIterator = this.nextActions.listIterator();
            while (listIterator.hasNext()) {
                ((Function0) listIterator.next()).invoke();
            }
        } else {
            index.f(index.e() + 1);
        }
        a();
    }

    public final void c() {
        v2_2 index = this.indexState;
        // At index 0 the index stays where it is and every previousActions callback runs;
        // otherwise the index steps back by one.
        if (index.e() <= 0) {
            ListIterator listIterator = this.previousActions.listIterator();
            while (listIterator.hasNext()) {
                ((Function0) listIterator.next()).invoke();
            }
        } else {
            index.f(index.e() - 1);
        }
        a();
    }
}
