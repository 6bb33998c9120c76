package app.compose.resources;

import ef0.h0_2;
import ef0.y_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.userprofile.CurrentPhaseKey;
import app.userprofile.PeriodsDurationGroupKey;
import app.userprofile.CycleDurationGroupKey;
import app.userprofile.GoalKeys;
import app.userprofile.CoordinationGoalKey;
import app.userprofile.EnduranceGoalKey;
import app.userprofile.BelreBexKey;
import app.userprofile.GoalKey;
import app.userprofile.LevelKey;
import app.userprofile.SelectedWorkoutTypesKey;
import app.userprofile.FocusWorkoutsKey;
import app.userprofile.NutritionKeys;
import app.userprofile.MealTimesADayKey;
import app.userprofile.MealStyleKey;
import app.userprofile.MealRestrictionsKey;
import app.userprofile.ScheduleKeys;
import app.userprofile.PaymentMethodKey;
import app.userprofile.MainSubscriptionsKey;
import app.userprofile.ActivityKeys;
import app.userprofile.AgeKey;
import app.userprofile.BmiRangeKey;
import app.userprofile.MealGoalKey;
import app.userprofile.SystemKey;
import app.userprofile.CurrentWeightKey;
import app.userprofile.TargetWeightKey;
import app.userprofile.HeightKey;
import app.userprofile.ProgressKeys;
import app.userprofile.PreferenceKeys;
import app.userprofile.StrengthGoalKey;
import app.userprofile.FlexibilityGoalKey;
import app.userprofile.StrengthPointsPercentKey;
import app.userprofile.EndurancePointsPercentKey;
import app.userprofile.CoordinationPointsPercentKey;
import app.userprofile.FlexibilityPointsPercentKey;

import app.duration.HomeScreenKt;

import userproperties.UserProperty;

import tc0.l_2;

import uc0.a0_2;
import uc0.o0_2;
import uc0.z0_2;

// Returns a resource, a list of profile keys, a transition or a message, selected by index.
public final class MixedValueSupplier implements Function0 {
    /**
     * Fixed at construction and the only input to invoke(). The kind of object returned depends
     * entirely on it.
     */
    public final int index;

    public MixedValueSupplier(int i) {
        this.index = i;
    }

    /**
     * The result type differs by index: an h0_2, an a0_2.j list, an animation value, a String,
     * Unit or Boolean. Callers must know which index they built this with before casting.
     */
    @Override
    public final Object invoke() {
        // Indices 0..28 are listed; every other value, including negatives, returns the "Fetch
        // workout" text.
        switch (this.index) {
            case 0:
                return new h0_2("string:height_ft", "height_ft", z0_2.b(new y_2(o0_2.d, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 655L, 29L)));
            case 1:
                // The local is never used. Reading the static field still forces the owning class
                // to be initialised before the list is built.
                l_2 keys = GoalKeys.keys;
                // The order of the keys in the array is kept in the list passed on, so moving
                // entries changes the order callers see.
                return a0_2.j(new UserProperty[]{CurrentPhaseKey.INSTANCE, PeriodsDurationGroupKey.INSTANCE, CycleDurationGroupKey.INSTANCE});
            case 2:
                l_2 keys2 = NutritionKeys.keys;
                return a0_2.j(new UserProperty[]{BelreBexKey.INSTANCE, GoalKey.INSTANCE, LevelKey.INSTANCE, SelectedWorkoutTypesKey.INSTANCE, FocusWorkoutsKey.INSTANCE});
            case 3:
                l_2 keys3 = ScheduleKeys.keys;
                return a0_2.j(new UserProperty[]{MealTimesADayKey.INSTANCE, MealStyleKey.INSTANCE, MealRestrictionsKey.INSTANCE});
            case 4:
                l_2 keys4 = ActivityKeys.keys;
                return a0_2.j(new UserProperty[]{PaymentMethodKey.INSTANCE, MainSubscriptionsKey.INSTANCE});
            case 5:
                l_2 keys5 = ProgressKeys.keys;
                return a0_2.j(new UserProperty[]{AgeKey.INSTANCE, BmiRangeKey.INSTANCE, MealGoalKey.INSTANCE, SystemKey.INSTANCE, CurrentWeightKey.INSTANCE, TargetWeightKey.INSTANCE, HeightKey.INSTANCE});
            case 6:
                l_2 keys6 = PreferenceKeys.keys;
                return a0_2.j(new UserProperty[]{StrengthGoalKey.INSTANCE, EnduranceGoalKey.INSTANCE, CoordinationGoalKey.INSTANCE, FlexibilityGoalKey.INSTANCE, StrengthPointsPercentKey.INSTANCE, EndurancePointsPercentKey.INSTANCE, CoordinationPointsPercentKey.INSTANCE, FlexibilityPointsPercentKey.INSTANCE});
            case 7:
                return "Error occurred while sending iterable user properties";
            case 8:
                return "Error occurred while sending iterable analytics";
            case 9:
                return Unit.INSTANCE;
            case 10:
                return "getRemoteUserPropertiesUseCase error";
            case 11:
                // 600 and 300 are the first arguments to z.f_2.u in cases 11 and 12. The other
                // arguments are the same in both.
                return androidx.compose.animation.b_2.f(z.f_2.u(600, 0, null, 6), 0.0f, 2);
            case 12:
                return androidx.compose.animation.b_2.g(z.f_2.u(300, 0, null, 6), 2);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return "validate token";
            case 16:
                return "fetch meal plan state";
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // The leading and trailing spaces belong to the message, as in case 28. Trimming
                // them changes the text callers receive.
                return " Error occurred while fetching subscriptions and product accesses. ";
            case 21:
                return "Purchase in pending state";
            case 22:
                return "Purchase canceled by user";
            case 23:
                return "Failed to fetch paywall products";
            case 24:
                return Boolean.FALSE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Read only for its side effect of initialising HomeScreenKt. The value itself is
                // discarded and Unit is returned.
                List keys7 = HomeScreenKt.navItems;
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return " Error occurred while fetching product accesses. ";
            default:
                return "Fetch workout";
        }
    }
}
