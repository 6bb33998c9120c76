package app.quizresult.data

/** The QuizResultRepository that app.di.ModuleLoader's ContentDefinitions(24) builds: the class quizresult.QuizResultRepository itself. */
typealias QuizResultRepositoryImpl = quizresult.QuizResultRepository
