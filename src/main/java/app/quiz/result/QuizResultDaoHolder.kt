/*
 * Holds an AlertListener and implements GetCompletedWorkoutsCountForReviewUseCase, declaring no
 * class body.
 */
package app.quiz.result

import fitness.alerts.AlertListener

class QuizResultDaoHolder(
    val quizResultDao: AlertListener,
) : GetCompletedWorkoutsCountForReviewUseCase
