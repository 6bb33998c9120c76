package ui.wheel;

import coroutines.Continuation;

import app.coroutines.state.FlowCollector;
import app.coroutines.state.MutableStateFlow;

import kotlin.Unit;

import profile.api.UpdateProfileModel;

import app.profile.tracking.DalbeLioViewModel;

/**
 * Writes the picked wheel index into the plan-setup profile state.
 */
public final class PickerOffsetUpdater implements FlowCollector {
    // Selects which profile field receives the picked index and which base value is added to it.
    public final int mode;
    public final DalbeLioViewModel viewModel;

    public PickerOffsetUpdater(DalbeLioViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    public final Object advance(int offset, Continuation continuation) {
        int mode = this.mode;
        DalbeLioViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                // Index 0 is stored as 18, so the first row corresponds to 18.
                int newValue = offset + 18;
                MutableStateFlow uiState = viewModel.uiState;
                Object existing;
                // The loop retries the compare-and-set until no concurrent update has changed the
                // state in between; only the one field changes.
                while (!uiState.compareAndSet(existing = uiState.getValue(), UpdateProfileModel.copy$default((UpdateProfileModel) existing, null, null, null, null, null, null, null, null, null, null, null, newValue, null, null, null, null, 63487))) {
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every other mode stores the index plus 2, so index 0 becomes 2.
                int newValue = offset + 2;
                MutableStateFlow uiState = viewModel.uiState;
                Object existing;
                // The mask 61439 keeps all fields except the one that receives newValue.
                while (!uiState.compareAndSet(existing = uiState.getValue(), UpdateProfileModel.copy$default((UpdateProfileModel) existing, null, null, null, null, null, null, null, null, null, null, null, null, newValue, null, null, null, 61439))) {
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The emitted value must be a Number; anything else throws ClassCastException.
        return advance(((Number) obj).intValue(), continuation);
    }
}
