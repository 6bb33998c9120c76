package app.login2;

import app.compose.runtime.EmptyContext;
import app.coroutines.FlowUtils;
import app.formatters.CupMeasureFormatter;
import app.formatters.GetCompletedWorkoutsCountForReviewUseCase;
import app.formatters.LengthMeasureFormatter;
import app.formatters.PortionMeasureFormatter;
import app.formatters.SpoonMeasureFormatter;
import app.formatters.WeightMeasureFormatter;
import measure.MeasureFormatter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplier of lazily built values selected by id: log messages, Unit, a mutable state, or measure
 * formatters.
 */
public final class LazyMessageSupplier implements Function0 {
    public final int id;

    public LazyMessageSupplier(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        // Return types differ by id, so callers must cast to the type expected for the id they
        // pass.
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
                // Each call returns a new state starting at true, not a shared one.
                return FlowUtils.mutableStateOf(Boolean.TRUE, EmptyContext.INSTANCE);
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
                // The cupFormatter read is unused apart from touching MeasureFormatter; each call
                // builds a new formatter.
                Lazy keyValueRef = MeasureFormatter.cupFormatter;
                return new CupMeasureFormatter();
            case 25:
                Lazy keyValueRef2 = MeasureFormatter.cupFormatter;
                return new LengthMeasureFormatter();
            case 26:
                Lazy keyValueRef3 = MeasureFormatter.cupFormatter;
                return new PortionMeasureFormatter();
            case 27:
                Lazy keyValueRef4 = MeasureFormatter.cupFormatter;
                return new WeightMeasureFormatter();
            case 28:
                Lazy keyValueRef5 = MeasureFormatter.cupFormatter;
                return new GetCompletedWorkoutsCountForReviewUseCase();
            default:
                // Every id above 28 yields a SpoonMeasureFormatter.
                Lazy keyValueRef6 = MeasureFormatter.cupFormatter;
                return new SpoonMeasureFormatter();
        }
    }
}
