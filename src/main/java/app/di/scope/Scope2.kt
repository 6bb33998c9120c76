package app.di.scope

/** Koin's scope, as DefinitionFactory2 names it. */
typealias Scope2 = org.koin.core.scope.Scope
