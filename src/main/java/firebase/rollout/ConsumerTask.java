/*
 * Delivers one RolloutsState to one subscriber when run, so the notification can be handed to an
 * Executor. Both kind values make the same single callback.
 */
package firebase.rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class ConsumerTask implements Runnable {
    public final int kind;

    public ConsumerTask(RolloutsStateSubscriber callback, RolloutsState value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    public final RolloutsStateSubscriber callback;
    public final RolloutsState value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The callback runs on whichever thread executes this task, and any exception it
                // throws leaves run uncaught.
                this.callback.onRolloutsStateChanged(this.value);
                return;
            default:
                this.callback.onRolloutsStateChanged(this.value);
                return;
        }
    }
}
