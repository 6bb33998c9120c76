/*
 * Supplies one of many unrelated values from a single Function0, where the index fixed at
 * construction chooses the branch on every invoke. The results include a Compose string resource,
 * lists of UserProperty singletons grouped by profile area, fade enter and exit transitions, fixed
 * message strings, Unit and Boolean.FALSE. Nothing is cached, so each call that reaches a list or
 * resource branch builds that list or resource again.
 */
package app.compose.resources;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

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

import analytics.events.UserProperty;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

// Returns a resource, a list of profile keys, a transition or a message, selected by index.
public final class MixedValueSupplier implements Function0 {
    /**
     * Set once by the constructor and final, so one instance always takes the same branch of
     * invoke.
     */
    public final int index;

    public MixedValueSupplier(int i) {
        this.index = i;
    }

    /**
     * The result type differs by index: a StringResource, a listOf list, an animation value, a String,
     * Unit or Boolean. Callers must know which index they built this with before casting.
     */
    @Override
    public final Object invoke() {
        // Dispatch is purely positional: changing a case number silently changes what every
        // existing caller built with that index receives, with no type check until the caller
        // casts.
        switch (this.index) {
            case 0:
                // The key is "string:" plus the name, and the resource holds exactly one
                // ResourceItem with an empty qualifier set, passed 655 and 29 as ResourceItem's
                // offset and size in the shared strings file; 655 + 29 + 1 = 685 is where
                // height_in, PrelandingStringSupplier case 7, begins.
                return new StringResource("string:height_ft", "height_ft", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/amoquizbuilder.sharedquiz.generated.resources/values/strings.commonMain.cvr", 655L, 29L)));
            case 1:
                Lazy keys = GoalKeys.keys;
                // Each list keeps the array's order, so a caller that reads by position depends on
                // it, e.g. element 0 here is CurrentPhaseKey.instance.
                return CollectionsKt.listOf(new UserProperty[]{CurrentPhaseKey.instance, PeriodsDurationGroupKey.instance, CycleDurationGroupKey.instance});
            case 2:
                Lazy keys2 = NutritionKeys.keys;
                return CollectionsKt.listOf(new UserProperty[]{BelreBexKey.instance, GoalKey.instance, LevelKey.instance, SelectedWorkoutTypesKey.instance, FocusWorkoutsKey.instance});
            case 3:
                Lazy keys3 = ScheduleKeys.keys;
                return CollectionsKt.listOf(new UserProperty[]{MealTimesADayKey.instance, MealStyleKey.instance, MealRestrictionsKey.instance});
            case 4:
                Lazy keys4 = ActivityKeys.keys;
                return CollectionsKt.listOf(new UserProperty[]{PaymentMethodKey.instance, MainSubscriptionsKey.instance});
            case 5:
                Lazy keys5 = ProgressKeys.keys;
                // Seven keys, second only to the eight in case 6; any caller that expects a fixed
                // size must change along with this array.
                return CollectionsKt.listOf(new UserProperty[]{AgeKey.instance, BmiRangeKey.instance, MealGoalKey.instance, SystemKey.instance, CurrentWeightKey.instance, TargetWeightKey.instance, HeightKey.instance});
            case 6:
                Lazy keys6 = PreferenceKeys.keys;
                return CollectionsKt.listOf(new UserProperty[]{StrengthGoalKey.instance, EnduranceGoalKey.instance, CoordinationGoalKey.instance, FlexibilityGoalKey.instance, StrengthPointsPercentKey.instance, EndurancePointsPercentKey.instance, CoordinationPointsPercentKey.instance, FlexibilityPointsPercentKey.instance});
            case 7:
                // Cases 7, 8, 10, 20, 21, 22, 23 and 28 and the default all return plain message
                // text rather than a resource.
                return "Error occurred while sending iterable user properties";
            case 8:
                return "Error occurred while sending iterable analytics";
            case 9:
                // Unit.INSTANCE comes back from cases 9, 13, 14, 17, 18, 19, 25, 26 and 27, so
                // callers of these indices receive no usable value.
                return Unit.INSTANCE;
            case 10:
                return "getRemoteUserPropertiesUseCase error";
            case 11:
                // 600 and 300 are the durations given to tween in cases 11 and 12. The other
                // arguments are the same in both.
                return androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(600, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 12:
                // The fade-out runs for 300 ms, half of the 600 ms fade-in, with no delay and the
                // same easing, and ends at alpha 0.
                return androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f);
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
                // The leading and trailing spaces are part of the string, as in case 28, so
                // anything that joins or compares these messages sees them.
                return " Error occurred while fetching subscriptions and product accesses. ";
            case 21:
                return "Purchase in pending state";
            case 22:
                return "Purchase canceled by user";
            case 23:
                return "Failed to fetch paywall products";
            case 24:
                // This is the only Boolean branch, so casting the result for index 24 always gives
                // false.
                return Boolean.FALSE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                List keys7 = HomeScreenKt.getNavItems();
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return " Error occurred while fetching product accesses. ";
            // Any index not matched above, including 29 and negative values, yields this string
            // instead of an exception.
            default:
                return "Fetch workout";
        }
    }
}
