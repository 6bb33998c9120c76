package language

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locale.LanguageEntry
import app.sylalio.android.R
import com.lokalise.sdk.Lokalise
import locale.toLocale
import org.koin.compose.koinInject
import theme.AppTheme
import java.util.Locale

/**
 * The app's language, chosen in the profile: the languages the app is translated into
 * (DefinitionModuleKeys.supportedLanguages), each under its own name. The one chosen is kept
 * (LocalRepositoryLokalise, which the next start applies) and applied now as the start applies the
 * device's (the default locale and Lokalise's), and the screen is drawn again in it; [back]
 * returns to the profile first.
 */
@Composable
fun LanguageScreen(back: () -> Unit) {
    val store = koinInject<LocalRepositoryLokalise>()
    val activity = LocalContext.current as Activity
    val colors = AppTheme.colors
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = back).padding(4.dp))
        Text(stringResource(R.string.language_settings), color = colors.text.primary, fontWeight = FontWeight.Bold)
        for (language in DefinitionModuleKeys.supportedLanguages) {
            val locale = language.toLocale()
            Text(
                locale.getDisplayLanguage(locale),
                color = if (locale.language == Locale.getDefault().language) colors.accent else colors.text.primary,
                modifier = Modifier.fillMaxWidth().clickable {
                    choose(store, language, activity)
                    back()
                }.padding(vertical = 8.dp),
            )
        }
    }
}

private fun choose(store: LocalRepositoryLokalise, language: LanguageEntry, activity: Activity) {
    store.save(language)
    Locale.setDefault(language.toLocale())
    Lokalise.setLocale(language.language, language.country, language.variant, activity.applicationContext)
    activity.recreate()
}
