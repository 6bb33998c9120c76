package quizmodel

/** The quiz model store of app.di.ModuleBlock's module 6 (the built DefinitionLambda's case 12 builds app.quiz.screen's). */
internal typealias QuizModelStore = app.quiz.screen.QuizModelStore
