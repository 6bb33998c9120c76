/*
 * Composable content that draws the day-of-week row from a calendar state at a fixed width, and
 * skips when the composer allows it.
 */
package app.ui3;

import calendar.CalendarState;

import calendarui.CalendarComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ListLambda implements Function2 {
    public final CalendarState viewModel;
    public final float width;

    public ListLambda(CalendarState viewModel, float width) {
        this.viewModel = viewModel;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl;
        // The composer must be a ComposerImpl for both casts below.
        Composer composer = (Composer) composerArg;
        // Skip the content when nothing changed and the composer may skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Reading the first-day state here ties recomposition to its changes; the value must
            // be a List.
            CalendarComposablesKt.DayOfWeekRow((List) this.viewModel.getFirstDayOfWeekState().getValue(), this.width, composer, 56);
        } else {
            composerImpl = (ComposerImpl) composer;
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
