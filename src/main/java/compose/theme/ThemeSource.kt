package compose.theme

import app.scope.Scope2
import org.koin.core.context.GlobalContext

/** Koin's container, which ThemeStyles provides to the composition with its root scope. */
typealias ThemeSource = org.koin.core.Koin

/** The container that the app's start (SylalioApp) registered in Koin's global context. */
fun requireApplication(): ThemeSource = GlobalContext.get()

/** What LocalThemeSource gives outside ProvideTheme: the global container. */
val DefaultThemeSource: ThemeSource
    get() = requireApplication()

/** What LocalTheme gives outside ProvideTheme: the global container's root scope. */
val DefaultTheme: Scope2
    get() = requireApplication().getTheme()

/** The container's root scope, which ProvideTheme hands down beside the container. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun ThemeSource.getTheme(): Scope2 = scopeRegistry.rootScope
