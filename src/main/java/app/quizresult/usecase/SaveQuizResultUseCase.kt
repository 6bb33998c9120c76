package app.quizresult.usecase

/** What SaveQuizResultUseCaseImpl is bound to in app.di.ModuleLoader. */
interface SaveQuizResultUseCase
