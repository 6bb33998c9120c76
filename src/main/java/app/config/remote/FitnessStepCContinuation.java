/*
 * Kotlin ContinuationImpl frame that resumes ConfigRepositoryImpl.updateLocalConfig. The resumed
 * value goes into value, not result, and stored and source are slots that nothing here writes.
 */
package app.config.remote;

import settings.ConfigLocalDataSource;

public final class FitnessStepCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object stored;

    public int label;

    public final ConfigRepositoryImpl repository;

    public ConfigLocalDataSource source;

    public Object value;

    public FitnessStepCContinuation(ConfigRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label keep whatever
        // the resumed method put there.
        this.label |= Integer.MIN_VALUE;
        return repository.updateLocalConfig(this);
    }
}
