/*
 * Frame for resuming ConfigRepositoryImpl.fetchRemoteConfig. invokeSuspend saves the incoming
 * value in result, ORs the sign bit into label, then calls fetchRemoteConfig again with this
 * frame.
 */
package app.config.remote;

public final class FitnessStepBContinuation extends zc0.c_2 {

    public int label;

    public final ConfigRepositoryImpl fitness;

    public Object result;

    public FitnessStepBContinuation(ConfigRepositoryImpl fitness, xc0.a continuation) {
        super(continuation);
        this.fitness = fitness;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return fitness.fetchRemoteConfig(this);
    }
}
