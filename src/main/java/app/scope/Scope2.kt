package app.scope

/** Koin's scope, under the name compose.theme.ThemeStyles reads it by. */
typealias Scope2 = org.koin.core.scope.Scope
