/*
 * Resumes ConfigRepositoryImpl.updateRateUsConfig with this frame after saving the delivered
 * value. delegate is a second repository reference left unset here, separate from the final
 * repository the call goes to.
 */
package app.config.remote;

public final class FitnessStepFContinuation extends zc0.c_2 {

    public int label;

    public final ConfigRepositoryImpl repository;

    public ConfigRepositoryImpl delegate;

    public Object value;

    public FitnessStepFContinuation(ConfigRepositoryImpl repository, xc0.a continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.updateRateUsConfig(this);
    }
}
