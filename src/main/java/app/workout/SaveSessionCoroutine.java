package app.workout;

import app.workout5.FitnessLevel;
import app.workout5.IsCustomRateUsQuizEnabled;
import app.parcel3.WorkoutEquipmentModel;
import app.content.empty.CoroutineBuilders;
import app.analytics.events.WorkoutSessionProperties;
import app.analytics.events.WorkoutWatchTimeProperties;
import app.format.ListFormatter;
import app.player.PlayerScreenArguments;
import app.util.ActionBar;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that reports a finished workout session to analytics and then launches the completion
 * step.
 */
public final class SaveSessionCoroutine extends SuspendLambda implements Function2 {
    public final WorkoutPlayViewModel repository;
    public final PlayerScreenArguments request;

    public SaveSessionCoroutine(WorkoutPlayViewModel workoutPlayViewModel, PlayerScreenArguments playerScreenArguments, Continuation continuation) {
        super(2, continuation);
        this.repository = workoutPlayViewModel;
        this.request = playerScreenArguments;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSessionCoroutine(this.repository, this.request, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSessionCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlayerScreenArguments playerScreenArguments = this.request;
        String str = playerScreenArguments.workoutId;
        String str2 = playerScreenArguments.workoutTitle;
        String str3 = playerScreenArguments.workoutCategory;
        String str4 = playerScreenArguments.workoutType;
        String str5 = playerScreenArguments.workoutSource;
        WorkoutPlayViewModel workoutPlayViewModel = this.repository;
        // Read before elapsed time is accumulated, so the watch-time properties get the earlier
        // timestamp.
        long j = workoutPlayViewModel.lastTimeMillis;
        // Work runs only when state equals Integer.MIN_VALUE; any other state returns without
        // tracking or completing.
        if (playerScreenArguments.state == Integer.MIN_VALUE) {
            // Must precede building WorkoutWatchTimeProperties so accumulatedMillis includes the
            // latest interval.
            workoutPlayViewModel.accumulateElapsedTime();
            WorkoutWatchTimeProperties watchTimeProperties = new WorkoutWatchTimeProperties(workoutPlayViewModel.accumulatedMillis, j);
            FitnessLevel fitnessLevel = playerScreenArguments.fitnessLevel;
            String fitnessLevelName = fitnessLevel != null ? ListFormatter.fitnessLevelName(fitnessLevel) : null;
            String valueText = playerScreenArguments.valueText;
            // Non-numeric value or level text yields null instead of throwing, and a null text
            // stays null.
            Integer value = valueText != null ? ActionBar.toIntOrNull(valueText) : null;
            String levelText = playerScreenArguments.levelText;
            Integer level = levelText != null ? ActionBar.toIntOrNull(levelText) : null;
            List equipmentList = playerScreenArguments.equipmentList;
            List equipment;
            if (equipmentList != null) {
                Iterable iterable = (Iterable) equipmentList;
                // Presizes to the list size, or 10 when the size is unknown.
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (WorkoutEquipmentModel model : (Iterable<WorkoutEquipmentModel>) iterable) {
                    names.add(model.name);
                }
                // A null equipment list stays null, while an empty one becomes an empty list, so
                // analytics can tell them apart.
                equipment = ListFormatter.asReadOnlyList(names);
            } else {
                equipment = null;
            }
            IsCustomRateUsQuizEnabled quiz = playerScreenArguments.quiz;
            String quizName = quiz != null ? ListFormatter.quizName(quiz) : null;
            WorkoutSessionProperties workoutSessionProperties = new WorkoutSessionProperties(str, str2, str3, fitnessLevelName, str4, str5, watchTimeProperties.watchTime, watchTimeProperties.watchPercent, value, level, equipment, quizName);
            workoutPlayViewModel.analytics.track(workoutSessionProperties);
            // Completion runs in the view model scope after tracking, so it is cancelled when the
            // view model is cleared.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(workoutPlayViewModel), null, null, new CompleteWorkoutCoroutine(workoutPlayViewModel, str, null), 3);
        }
        return Unit.INSTANCE;
    }
}
