package language

import app.locale2.AppContext
import com.lokalise.sdk.Lokalise
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's language: SylalioApp's start picks the supported language that matches the device's
 * locale (English when none does), hands it to Lokalise, and the app's strings by key
 * (app.locale2.AppContext, as Koin builds it) come in that language.
 */
@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun appliedLanguage(expected: String): AppContext {
        val deadline = System.currentTimeMillis() + 10_000
        while (Lokalise.locale?.language != expected && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(expected, Lokalise.locale?.language)
        assertEquals(expected, Locale.getDefault().language)
        return GlobalContext.get().get()
    }

    @Test
    @Config(qualifiers = "es-rES")
    fun spanishDeviceGetsTheAppsStringsInSpanish() {
        val strings = appliedLanguage("es")
        assertEquals("+3 más", strings.getString("equipment_more", listOf(3)))
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun unsupportedLanguageFallsBackToEnglishAndUnknownKeysToTheKeyFormatted() {
        val strings = appliedLanguage("en")
        assertEquals("+3 more", strings.getString("equipment_more", listOf(3)))
        assertEquals("Hi Ann", strings.getString("Hi %s", listOf("Ann")))
        assertEquals("no_such_key", strings.getString("no_such_key", null))
    }
}
