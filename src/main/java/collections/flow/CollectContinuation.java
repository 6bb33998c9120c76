/*
 * Resumes AnswerResolver.collect after a suspension by saving the resumed value and re-entering
 * collect with itself as continuation.
 */
package collections.flow;

import answers.AnswerResolver;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the top bit turns label 2 into 0x80000002.
        this.label |= 0x80000000;
        return AnswerResolver.collect(null, this);
    }

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
