package goals

/** The halfway screen's button, as the height picker's halfway summary names it: [app.quiz.summary.HalfwayQuestion]. */
val HalfwayQuestion get() = app.quiz.summary.HalfwayQuestion
