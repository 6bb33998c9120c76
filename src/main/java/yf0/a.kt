package yf0

/** Koin's scope, under the short name the compiled module code of app.di gives it. */
typealias a = org.koin.core.scope.Scope
