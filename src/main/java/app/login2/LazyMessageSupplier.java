/*
 * Function0 whose id picks one fixed result: a log message string, Unit, a fresh Compose mutable
 * state holding true, or a new measurement formatter. Strings and Unit are shared constants. Ids 8
 * and 24 and above build a new object on every call, so callers must not expect the same instance
 * twice.
 */
package app.login2;

import androidx.compose.runtime.SnapshotStateKt;
import formatters.CupFormatter;
import formatters.CountFormatter;
import formatters.LengthFormatter;
import formatters.PortionFormatter;
import formatters.SpoonFormatter;
import formatters.WeightFormatter;
import measure.MeasureFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyMessageSupplier implements Function0 {
    public final int id;

    public LazyMessageSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // Ids 3, 4, 9 and 13 through 23 all return this single Unit value.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return "handleGoogleSignInResult: canceled";
            case 1:
                return "reset password";
            case 2:
                return "fetchShoppingListUseCase";
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return "Failed to fetch quiz";
            case 6:
                return "Fetch remote config error";
            case 7:
                return "Fetch initial info error";
            case 8:
                // Each call creates an independent state that starts at true and uses structural
                // equality to decide whether a new value counts as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return unit;
            case 10:
                return "Invalid link";
            case 11:
                return "DeepLinkIntention.Workout";
            case 12:
                return "performUpdatePlan error";
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                MeasureFormatter keyValueRef = MeasureFormatter.INSTANCE;
                // Ids 24 to 28 map in order to cup, length, portion, weight and count formatters,
                // each newly built per call.
                return new CupFormatter();
            case 25:
                MeasureFormatter keyValueRef2 = MeasureFormatter.INSTANCE;
                return new LengthFormatter();
            case 26:
                MeasureFormatter keyValueRef3 = MeasureFormatter.INSTANCE;
                return new PortionFormatter();
            case 27:
                MeasureFormatter keyValueRef4 = MeasureFormatter.INSTANCE;
                return new WeightFormatter();
            case 28:
                MeasureFormatter keyValueRef5 = MeasureFormatter.INSTANCE;
                return new CountFormatter();
            // Every id above 28, and any negative id, ends here and gets a new SpoonFormatter, so
            // an out-of-range id never fails.
            default:
                MeasureFormatter keyValueRef6 = MeasureFormatter.INSTANCE;
                return new SpoonFormatter();
        }
    }
}
