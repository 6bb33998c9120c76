package home

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.graphics.ColorUtils
import app.sylalio.android.R
import java.nio.ByteBuffer
import backend.BackendServer
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import shoppinglist.ShoppingListDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The shopping list on screen: a user with a meal plan and a cycle that ends in 25 days
 * opens her shopping list from the home's meal plan tab; it holds her plan's ingredients for today to a week
 * ahead, one is ticked off, as is "Scan your kitchen", and both ticks are still there when the list
 * is opened again; she chooses tomorrow alone, gets that day's ingredients, and finds that range
 * again when she reopens the list.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListScreenTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    @Test
    fun ingredientsOfTheWeekAreTickedOffAndKept() {
        val base = startBackend()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        signIn(
            "shop@example.org",
            """{"cycleDetails":{"cycleStart":"${today.minus(2, DateTimeUnit.DAY)}","cycleDurationDays":28,"periodsDurationDays":5},""" +
                """"belreBexPreferences":{"belreBexType":"ESSENTIAL","fitnessLevel":"BEGINNER","workoutDays":["MONDAY","WEDNESDAY","FRIDAY"]},"mealSettings":{"mealStyle":"OMNIVORE","mealTimesPerDay":"THREE","restrictions":[]}}""",
        )
        val app = AppDriver(base)
        app.waitFor("today_section")
        app.click("tab_meal_plan_section")
        // The tab's list starts with its cycle header; the meal plan is further down.
        app.scrollToEnd("plan_list")
        app.waitFor("meal_plan_section")
        app.click("Shopping list")
        app.waitFor("${today} – ${today.plus(6, DateTimeUnit.DAY)}")
        fun ingredients() = app.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("ingredient_") == true }
        app.waitUntil("ingredients") { ingredients().isNotEmpty() }
        // A category's header reads on the list: its title stands out from the window's background (the
        // list draws none of its own), in its font's file, a proportional face (isFixedPitch 0 in its post table).
        app.layout()
        val title = app.nodes().first { it.text() == app.activity.getString(R.string.vegetables_category_title) }
        val style = mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style
        assertTrue(ColorUtils.calculateContrast(style.color.toArgb(), (app.activity.window.decorView.background as ColorDrawable).color) >= 4.5)
        val font = ((style.fontFamily as FontListFontFamily).fonts.first { it.weight == style.fontWeight } as ResourceFont).resId
        val ttf = ByteBuffer.wrap(app.activity.resources.openRawResource(font).readBytes())
        val post = (0 until ttf.getShort(4)).map { 12 + 16 * it }.first { ttf.getInt(it) == 0x706f7374 }
        assertEquals(0, ttf.getInt(ttf.getInt(post + 8) + 12))
        val first = ingredients().first()
        val tag = first.config[SemanticsProperties.TestTag]
        assertTrue(first.text(), first.text().startsWith("☐ "))
        app.click(tag)
        app.waitUntil("ticked") { app.find(tag)!!.text().startsWith("☑ ") }
        app.click("scan_kitchen")
        app.waitUntil("kitchen scanned") { app.find("scan_kitchen")!!.text().startsWith("☑ ") }

        app.click("Back")
        app.scrollToEnd("plan_list")
        app.waitFor("meal_plan_section")
        app.click("Shopping list")
        app.waitFor("${today} – ${today.plus(6, DateTimeUnit.DAY)}")
        app.waitUntil("the kept tick") { app.find(tag)?.text()?.startsWith("☑ ") == true }
        assertEquals(1, ingredients().count { it.text().startsWith("☑ ") })
        app.waitUntil("the kept kitchen tick") { app.find("scan_kitchen")?.text()?.startsWith("☑ ") == true }

        // Another range, tomorrow alone: that day's ingredients as the backend adds them up (ticked or
        // not: the kept tick may be one of them); the range is kept.
        val tomorrow = today.plus(1, DateTimeUnit.DAY)
        val expected = runBlocking { GlobalContext.get().get<ShoppingListDataSource>().fetchShoppingList("$tomorrow", "$tomorrow") }.ingredients.map { it.name }
        val week = ingredients().map { it.text() }
        app.type("range_from", "$tomorrow")
        app.type("range_to", "$tomorrow")
        app.click("Show")
        app.waitFor("$tomorrow – $tomorrow")
        app.waitUntil("tomorrow's ingredients") { ingredients().size == expected.size && expected.all { name -> ingredients().any { it.text().drop(2).startsWith(name) } } }
        assertTrue(week != ingredients().map { it.text() })
        app.click("Back")
        app.scrollToEnd("plan_list")
        app.waitFor("meal_plan_section")
        app.click("Shopping list")
        app.waitFor("$tomorrow – $tomorrow")
        // The reopened list's refetch is let finish: work still in flight when the backend stops
        // keeps the next test's app at its splash.
        repeat(20) { app.idle(100); Thread.sleep(50) }
    }
}
