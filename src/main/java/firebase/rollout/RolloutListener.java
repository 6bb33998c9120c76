package firebase.rollout;

import android.util.Log;

import app.core.QualityPointsViewModelFactory;

import com.google.firebase.messaging.w_2;

import config.ConfigValues;

import exceptions.RemoteConfigException;

import java.util.concurrent.Executor;

import rollouts.RolloutsState;

import subscription.RolloutsStateSubscriber;

import tasks.ResultTask;
import tasks.SuccessListener;

/**
 * On a successful config fetch, converts the task's latest values to a RolloutsState and publishes
 * it on the publisher's executor.
 */
public final class RolloutListener implements SuccessListener {
    public final w_2 publisher;
    public final ResultTask task;
    public final RolloutsStateSubscriber subscriber;

    public RolloutListener(w_2 publisher, ResultTask task, RolloutsStateSubscriber subscriber) {
        this.publisher = publisher;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast fails with ClassCastException if the success value is not ConfigValues; the
        // value is then unused.
        ConfigValues configValues = (ConfigValues) obj;
        ResultTask task = this.task;
        RolloutsStateSubscriber subscriber = this.subscriber;
        // Fails with NullPointerException here if publisher is null, before any task work.
        this.publisher.getClass();
        try {
            ConfigValues latestValues = (ConfigValues) task.getResult();
            // A null result publishes nothing and the subscriber is not called.
            if (latestValues != null) {
                RolloutsState rolloutsState = ((QualityPointsViewModelFactory) this.publisher.b).toRolloutsState(latestValues);
                ((Executor) this.publisher.c).execute(new ConsumerTask(subscriber, rolloutsState, 1));
            }
        } catch (RemoteConfigException e) {
            // The conversion error is logged and swallowed, so one failed publish does not stop
            // later ones.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
