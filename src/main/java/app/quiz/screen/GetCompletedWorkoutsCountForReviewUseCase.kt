package app.quiz.screen

/**
 * The quiz screen's callbacks as app.quiz.screen.ContentLambda provides them in [secondaryStyle] around the quiz's
 * voyager screen (insights.InsightCardModel): leaving the quiz, its end with the answers, and a pick.
 */
class GetCompletedWorkoutsCountForReviewUseCase(
    val navigateBack: Function0<*>,
    val onQuizFinished: Function1<Any?, *>,
    val onSelect: Function1<Int, *>,
)
