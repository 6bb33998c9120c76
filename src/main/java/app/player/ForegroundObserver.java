/*
 * Listens to player events and, for event code 4 only, launches a coroutine in the view model's
 * scope that runs EmitUnitCoroutine for that view model; all other codes are ignored.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import app.playback.PlayerEventListener;
import app.workout.EmitUnitCoroutine;
import app.workout.WorkoutPlayViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForegroundObserver implements PlayerEventListener {

    public final WorkoutPlayViewModel manager;

    public ForegroundObserver(WorkoutPlayViewModel workoutPlayViewModel) {
        this.manager = workoutPlayViewModel;
    }

    @Override
    public final void onEvent(int event) {
        if (event == 4) {
            manager.getClass();
            // launch returns at once without waiting, and each matching event starts its own
            // coroutine.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(manager), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new EmitUnitCoroutine(manager).invoke(continuation));
        }
    }

}
