package injection

/** Koin's scope, under the name app.di.HomeViewModel's definitions read it by. */
typealias Scope2 = org.koin.core.scope.Scope
