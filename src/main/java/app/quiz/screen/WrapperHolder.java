/*
 * Holds a single QuizData reference in a final field and has no other behaviour.
 */
package app.quiz.screen;

import app.quiz.data.QuizData;

public final class WrapperHolder {
    public final QuizData wrapped;

    public WrapperHolder(QuizData wrapped) {
        this.wrapped = wrapped;
    }
}
