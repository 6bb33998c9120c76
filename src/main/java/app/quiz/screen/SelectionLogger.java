/*
 * A coroutine step run for each UiState that records an analytics event for that state's current
 * question. create stores the state and invoke runs the body straight away without suspending. The
 * event name is the question's analytics name, and it is sent with an empty parameter map; a null
 * state, question or name sends nothing.
 */
package app.quiz.screen;

import app.quiz.viewmodel.UiState;
import app.screen2.QuestionModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.collections.MapsKt;

public final class SelectionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizFlowScreenModel model;
    /**
     * Set by create with the emitted UiState; it may be null, and the body checks for that.
     */
    public Object state;

    public SelectionLogger(QuizFlowScreenModel quizFlowScreenModel, Continuation continuation) {
        super(2, continuation);
        this.model = quizFlowScreenModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionLogger selectionLogger = new SelectionLogger(this.model, continuation);
        selectionLogger.state = obj;
        return selectionLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionLogger) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        UiState state = (UiState) this.state;
        // Logs the current question, if there is one with a name
        if (state != null) {
            QuestionModel question = state.question;
            if (question != null) {
                String name = question.getAnalyticsName();
                if (name != null) {
                    // Each incoming state that has a named question logs once, so if the same
                    // question arrives again it is logged again.
                    this.model.getAnalytics().logEvent(name, MapsKt.emptyMap());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
