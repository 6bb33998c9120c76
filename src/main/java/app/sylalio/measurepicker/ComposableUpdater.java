/*
 * Re-invokes one of seven composables from a stored key and changed value, chosen by a variant
 * number fixed at construction. invoke takes the Composer and an Integer and picks the target by
 * variant. It passes the key, the composer and the changed value with its lowest bit set,
 * converted through x0.t_2.I0, then returns Unit. Instances hold no other state.
 */
package app.sylalio.measurepicker;

import androidx.compose.runtime.Composer;
import app.billing.composables.BillingComposablesKt;
import app.billing.ui.ScreenComposables;
import app.calendar.ui.CalendarComposablesKt;
import app.workout.screens.WorkoutScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    /**
     * Picks the composable: 0 to 5 each select one, and any other value, negatives included, falls
     * through to dividerWithWidth.
     */
    public final int variant;
    public final int key;
    public final int changed;

    /**
     * Arguments arrive as key, changed, variant, so the variant is the third constructor argument,
     * not the first.
     */
    public ComposableUpdater(int i, int i2, int i3) {
        this.variant = i3;
        this.key = i;
        this.changed = i2;
    }

    /**
     * The second argument must be an Integer, or unboxing throws; only the stored key and changed
     * fields feed the composable call.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        int i2 = this.variant;
        int i3 = this.key;
        int i4 = this.changed;
        switch (i2) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) i).intValue();
                // The OR forces the lowest bit on: a changed value of 6 becomes 7, while 7 stays
                // 7.
                BillingComposablesKt.showBillingSection(i3, composer2, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) i).intValue();
                CalendarComposablesKt.showCalendarSection(i3, composer3, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) i).intValue();
                BillingComposablesKt.showBillingPage(i3, composer4, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) i).intValue();
                BillingComposablesKt.showBillingItem(i3, composer5, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                ((Integer) i).intValue();
                ScreenComposables.showCycleLengthPrelanding(i3, composer6, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                ((Integer) i).intValue();
                CalendarComposablesKt.showCalendarItem(i3, composer7, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
            // Reached for every variant outside 0 to 5, so an out-of-range value still draws the
            // divider rather than failing.
            default:
                Composer composer8 = (Composer) composer;
                ((Integer) i).intValue();
                WorkoutScreens.dividerWithWidth(i3, composer8, x0.t_2.I0(i4 | 1));
                return Unit.INSTANCE;
        }
    }
}
