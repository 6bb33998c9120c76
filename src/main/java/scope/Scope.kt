package scope

/** Koin's scope, under the name app.di's ModuleFactory reads it by. */
typealias Scope = org.koin.core.scope.Scope
