package vf0

/** Koin's definition parameters, under the short name the compiled module code of app.di gives them. */
typealias a = org.koin.core.parameter.ParametersHolder
