/*
 * Runs when a Remote Config task succeeds and pushes the active rollouts to one subscriber. It
 * reads the stored task's result, turns it into a RolloutsState through the publisher's factory
 * and posts a ConsumerTask to the publisher's executor, which then calls the subscriber.
 */
package firebase.rollout;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateFactory;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RolloutListener implements OnSuccessListener {
    public final RolloutsStateSubscriptionsHandler publisher;
    public final Task task;
    public final RolloutsStateSubscriber subscriber;

    public RolloutListener(RolloutsStateSubscriptionsHandler publisher, Task task, RolloutsStateSubscriber subscriber) {
        this.publisher = publisher;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        ConfigContainer configValues = (ConfigContainer) obj;
        Task task = this.task;
        RolloutsStateSubscriber subscriber = this.subscriber;
        // getClass throws a NullPointerException here if publisher is null, before the task result
        // is read.
        this.publisher.getClass();
        try {
            ConfigContainer latestValues = (ConfigContainer) task.getResult();
            // A null result skips publishing, and the subscriber is not called for this success.
            if (latestValues != null) {
                RolloutsState rolloutsState = this.publisher.rolloutsStateFactory.getActiveRolloutsState(latestValues);
                // The subscriber is not called directly here; the executor decides when and on
                // which thread the ConsumerTask runs.
                this.publisher.executor.execute(new ConsumerTask(subscriber, rolloutsState, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A FirebaseRemoteConfigException raised in the try is logged as a warning and not
            // rethrown, so onSuccess returns normally and later notifications can still be
            // delivered.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
