package app.player;

import androidx.lifecycle.ViewModelKt;
import app.content.empty.CoroutineBuilders;
import app.playback.PlayerEventListener;
import app.workout.EmitUnitCoroutine;
import app.workout.WorkoutPlayViewModel;

public final class ForegroundObserver implements PlayerEventListener {

    public final WorkoutPlayViewModel manager;

    public ForegroundObserver(WorkoutPlayViewModel workoutPlayViewModel) {
        this.manager = workoutPlayViewModel;
    }

    @Override
    public final void onEvent(int event) {
        if (event == 4) {
            manager.getClass();
            CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(manager), null,
                    null,
                    new EmitUnitCoroutine(manager, null),
                    3);
        }
    }

}
