package app.quizresult.store

import app.quizresult.store.QuizResultStore

/** The QuizResultStore that app.di.ModuleLoader's ContentDefinitions(21) builds. */
class QuizResultStoreImpl : QuizResultStore
