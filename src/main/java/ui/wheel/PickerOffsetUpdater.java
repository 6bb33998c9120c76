/*
 * Collects picked wheel indexes from a flow and writes each one into the view model's plan form
 * state as a profile value. The mode chosen at construction picks the target: 0 writes index+18
 * into the argument slot filled by getCycleDuration in the other branch, and any other mode writes
 * index+2 into the period duration. Each write replaces the UpdateProfileModel by a copy inside a
 * compare-and-set loop.
 */
package ui.wheel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import profile.api.UpdateProfileModel;

import app.profile.tracking.DalbeLioViewModel;

public final class PickerOffsetUpdater implements FlowCollector {
    // Selects which profile field receives the picked index and which base value is added to it.
    public final int mode;
    public final DalbeLioViewModel viewModel;

    public PickerOffsetUpdater(DalbeLioViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit.INSTANCE right away; nothing here suspends.
     */
    public final Object advance(int offset, Continuation continuation) {
        int mode = this.mode;
        DalbeLioViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Index 10 with mode 0 stores 28.
                int newValue = offset + 18;
                MutableStateFlow uiState = viewModel.getMutablePlanFormState();
                Object existing;
                UpdateProfileModel e;
                // If another writer changes the state between getValue and compareAndSet, the CAS
                // fails and the loop rebuilds the copy from the newer value, so that update is
                // kept.
                while (!uiState.compareAndSet(existing = uiState.getValue(), (e = (UpdateProfileModel) existing).copy(e.getAge(), e.getHeight(), e.getCurrentWeight(), e.getTargetWeight(), e.getMeasurementSystem(), e.getBelreBexType(), e.getGoal(), e.getTrainingDays(), e.getWorkoutTypes(), e.getFocusWorkoutTypes(), e.getFitnessLevel(), newValue, e.getPeriodDuration(), e.getMealStyle(), e.getMealsPerDay(), e.getRestrictions(), e.getCycleStart()))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every mode other than 0 lands here; index 3 stores 5.
                int newValue = offset + 2;
                MutableStateFlow uiState = viewModel.getMutablePlanFormState();
                Object existing;
                UpdateProfileModel e;
                // All fields are kept except the period duration, which receives newValue.
                while (!uiState.compareAndSet(existing = uiState.getValue(), (e = (UpdateProfileModel) existing).copy(e.getAge(), e.getHeight(), e.getCurrentWeight(), e.getTargetWeight(), e.getMeasurementSystem(), e.getBelreBexType(), e.getGoal(), e.getTrainingDays(), e.getWorkoutTypes(), e.getFocusWorkoutTypes(), e.getFitnessLevel(), e.getCycleDuration(), newValue, e.getMealStyle(), e.getMealsPerDay(), e.getRestrictions(), e.getCycleStart()))) {
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be a Number, otherwise the cast throws ClassCastException.
        return advance(((Number) obj).intValue(), continuation);
    }
}
