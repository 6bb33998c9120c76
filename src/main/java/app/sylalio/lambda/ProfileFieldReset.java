/*
 * Compose disposable effect result that, on dispose, reports one changed profile setting to a
 * DalbeLioViewModel through trackSettingsChanged. The kind chosen at construction picks the
 * SettingsType. Compose calls dispose when the effect leaves composition or restarts because its
 * keys changed, so the event is sent then and not when the object is created. Kind 11 also calls
 * reset on the view model before tracking.
 */
package app.sylalio.lambda;

import app.analytics.events.SettingsType;
import androidx.compose.runtime.DisposableEffectResult;
import app.profile.tracking.DalbeLioViewModel;

public final class ProfileFieldReset implements DisposableEffectResult {
    public final int kind;
    public final DalbeLioViewModel target;

    /**
     * kind never changes, so a given instance always reports the same setting each time it is
     * disposed.
     */
    public ProfileFieldReset(DalbeLioViewModel dalbeLioViewModel, int i) {
        this.kind = i;
        this.target = dalbeLioViewModel;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int i = this.kind;
        DalbeLioViewModel dalbeLioViewModel = this.target;
        switch (i) {
            case 0:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.CurrentGoal);
                return;
            case 1:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.AverageCycleDuration);
                return;
            case 2:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.FitnessLevel);
                return;
            case 3:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.BelreBex);
                return;
            case 4:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.FocusWorkouts);
                return;
            case 5:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.AveragePeriodsDuration);
                return;
            case 6:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.Age);
                return;
            case 7:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.CurrentWeight);
                return;
            case 8:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.Height);
                return;
            case 9:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.MealStyle);
                return;
            case 10:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.MealTimesADay);
                return;
            case 11:
                // reset is called before the MealRestrictions event is tracked; swapping the two
                // lines changes the order in which the view model receives these calls.
                dalbeLioViewModel.reset();
                dalbeLioViewModel.trackSettingsChanged(SettingsType.MealRestrictions);
                return;
            case 12:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.TargetWeight);
                return;
            case 13:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.TrainingDays);
                return;
            case 14:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.WorkoutPreferences);
                return;
            // Any kind outside 0 to 14, negatives included, is tracked as WorkoutPreferences, just
            // like kind 14, so unknown kinds never throw.
            default:
                dalbeLioViewModel.trackSettingsChanged(SettingsType.WorkoutPreferences);
                return;
        }
    }
}
