package parameter

/** Koin's definition parameters, under the name app.di's ModuleFactory reads them by. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
