package app.params

/** Koin's definition parameters, as the compiled Koin definitions of app.di name them. */
typealias ParameterHolder = org.koin.core.parameter.ParametersHolder
