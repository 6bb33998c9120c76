/*
 * Supplies a theme through Compose composition locals: ProvideTheme binds a ThemeSource and the
 * theme it returns for its content, and currentTheme reads the nearest provided theme, or
 * DefaultTheme outside any ProvideTheme.
 */
package compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import app.scope.Scope2

object ThemeStyles {
    private val LocalThemeSource = compositionLocalOf<ThemeSource> {
        DefaultThemeSource
    }
    private val LocalTheme = compositionLocalOf {
        DefaultTheme
    }

    @Composable
    fun ProvideTheme(
        themeSource: ThemeSource = requireApplication(),
        content: @Composable () -> Unit,
    ) {
        CompositionLocalProvider(
            LocalThemeSource provides themeSource,
            LocalTheme provides themeSource.getTheme(),
        ) {
            content()
        }
    }

    @Composable
    fun currentTheme(): Scope2 = LocalTheme.current
}
