package app.quizresult.usecase

import app.quizresult.usecase.SaveQuizResultUseCase

/** The SaveQuizResultUseCase that app.di.ModuleLoader's ContentDefinitions(23) builds. */
class SaveQuizResultUseCaseImpl : SaveQuizResultUseCase
