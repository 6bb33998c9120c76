/*
 * Resumes ConfigRepositoryImpl.updateExperiments. Besides label and result, it carries a
 * Collection, an Iterator and a current repository reference, none of them written in this class,
 * so whatever updateExperiments stores there is on hand when it is re-entered.
 */
package app.config.remote;

import java.util.Collection;
import java.util.Iterator;

public final class FitnessStepGContinuation extends zc0.c_2 {

    public ConfigRepositoryImpl current;

    public Collection items;

    public Iterator iterator;

    public int label;

    public final ConfigRepositoryImpl repository;

    public Object result;

    public FitnessStepGContinuation(ConfigRepositoryImpl repository, xc0.a continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.updateExperiments(this);
    }
}
