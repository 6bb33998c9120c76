/*
 * Suspend lambda that builds a WorkoutCompleted analytics event from the player screen arguments
 * and the view model's play time, and only when the plan id equals Integer.MIN_VALUE. It tracks
 * the event and then launches CompleteWorkoutCoroutine in the view model scope. It never suspends
 * itself. The completion work runs as a separate coroutine, and for any other plan id nothing
 * happens.
 */
package app.workout;

import app.workout5.FitnessLevel;
import app.workout5.MuscleGroup;
import app.parcel3.WorkoutEquipmentModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics.events.WorkoutCompleted;
import app.analytics.events.WorkoutWatchTimeProperties;
import formatting.ListFormatter;
import player.PlayerScreenArguments;
import kotlin.text.StringsKt;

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

public final class SaveSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The first argument is cast to Unit, so any value other than Unit or null throws
        // ClassCastException before the body runs.
        return ((SaveSessionCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PlayerScreenArguments playerScreenArguments = this.request;
        String str = playerScreenArguments.getWorkoutId();
        String str2 = playerScreenArguments.getWorkoutName();
        String str3 = playerScreenArguments.getProgressiveOverloadId();
        String str4 = playerScreenArguments.getWorkoutType();
        String str5 = playerScreenArguments.getProgressiveOverloadName();
        WorkoutPlayViewModel workoutPlayViewModel = this.repository;
        // Read before accumulatePlayTime is called, so j does not see any change that call makes
        // to lastTimeMillis.
        long j = workoutPlayViewModel.lastTimeMillis;
        // Integer.MIN_VALUE is the only plan id that leads to tracking and completion; any other
        // id goes straight to returning Unit.
        if (playerScreenArguments.getPlanId() == Integer.MIN_VALUE) {
            // Runs before getPlayedMillis is read, so the event sees the played time as it stands
            // after this call.
            workoutPlayViewModel.accumulatePlayTime();
            // The event takes its watchTime and watchPercent fields from this object, built from
            // the played millis and j.
            WorkoutWatchTimeProperties watchTimeProperties = new WorkoutWatchTimeProperties(workoutPlayViewModel.getPlayedMillis(), j);
            FitnessLevel fitnessLevel = playerScreenArguments.getFitnessLevel();
            String fitnessLevelName = fitnessLevel != null ? ListFormatter.INSTANCE.format(fitnessLevel) : null;
            String valueText = playerScreenArguments.getCalories();
            // Null or non-numeric text becomes null instead of throwing: "250" gives 250, while
            // "250 kcal" or " 250" gives null.
            Integer value = valueText != null ? StringsKt.toIntOrNull(valueText) : null;
            String levelText = playerScreenArguments.getDuration();
            // Duration text is parsed the same way, so "30" gives 30 and "30 min" gives null.
            Integer level = levelText != null ? StringsKt.toIntOrNull(levelText) : null;
            List equipmentList = playerScreenArguments.getEquipment();
            List equipment;
            if (equipmentList != null) {
                Iterable iterable = (Iterable) equipmentList;
                // Sized to the equipment count, or to 10 when the Iterable is not a Collection.
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (WorkoutEquipmentModel model : (Iterable<WorkoutEquipmentModel>) iterable) {
                    // Only each model's name is kept, in the same order as the equipment list.
                    names.add(model.getName());
                }
                // An empty equipment list gives an empty list, not null; the event gets null only
                // when the arguments have no equipment list at all.
                equipment = CollectionsKt.toList(names);
            } else {
                equipment = null;
            }
            MuscleGroup quiz = playerScreenArguments.getMuscleGroup();
            String quizName = quiz != null ? ListFormatter.INSTANCE.format(quiz) : null;
            // Argument order is id, type, name, fitness level, overload id and name, watch time
            // and percent, calories, duration, equipment and muscle group, so reordering fields
            // here silently mislabels the event.
            WorkoutCompleted workoutSessionProperties = new WorkoutCompleted(str, str4, str2, fitnessLevelName, str3, str5, watchTimeProperties.watchTime, watchTimeProperties.watchPercent, value, level, equipment, quizName);
            workoutPlayViewModel.getTracker().track(workoutSessionProperties);
            // Launched in the view model scope with the default context and start mode, so its
            // lifetime follows the view model rather than this coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(workoutPlayViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompleteWorkoutCoroutine(workoutPlayViewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
