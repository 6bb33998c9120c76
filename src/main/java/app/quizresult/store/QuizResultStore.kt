package app.quizresult.store

/** What QuizResultStoreImpl is bound to in app.di.ModuleLoader. */
interface QuizResultStore
