package app.quiz.result

/**
 * The quiz result's local source as [QuizResultDaoHolder] is typed: it holds the quiz result DAO
 * and adds no members of its own.
 */
interface GetCompletedWorkoutsCountForReviewUseCase
