package app.cycle.repository

import app.cycle.CurrentCycleInfo
import app.cycle.CyclePhase
import app.cycle.CycleTrackingSettings
import com.sun.net.httpserver.HttpServer
import ki.CycleRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The cycle store as the app's Koin builds it (SylalioApp's appModules): the cycle fetched from the
 * backend's plan-timeframe path is stored in Room and read back as the current cycle.
 */
@RunWith(RobolectricTestRunner::class)
class CycleRepositoryTest {
    /** The backend's answer per requested day. */
    private val answers = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/user/plan-timeframe/") { exchange ->
            val body = answers[exchange.requestURI.path.substringAfterLast('/')]!!.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private lateinit var repository: CycleRepository

    @Before
    fun setUp() {
        GlobalContext.get().setProperty("base_url", "http://127.0.0.1:${server.address.port}")
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    private fun answer(day: String, dayInCycle: Int, phase: String, length: Int, start: String) {
        answers[day] = """{"cycle":{"dayInCycle":$dayInCycle,"phase":"$phase"},"period":{"cycleLength":$length,"startDate":"$start"}}"""
    }

    @Test
    fun refreshedCycleIsStoredAndReplacedByTheNextOne() = runBlocking {
        answer("2024-05-09", 9, "LateFollicular", 30, "2024-05-01")
        answer("2024-05-20", 20, "EarlyLuteal", 30, "2024-05-01")

        repository.refreshCycleInfo(LocalDate(2024, 5, 9))
        assertEquals(
            CurrentCycleInfo(9, CyclePhase.LateFollicular, 30, LocalDate(2024, 5, 1)),
            repository.observeCurrentCycle().first(),
        )

        repository.refreshCycleInfo(LocalDate(2024, 5, 20))
        assertEquals(
            CurrentCycleInfo(20, CyclePhase.EarlyLuteal, 30, LocalDate(2024, 5, 1)),
            repository.observeCurrentCycle().first(),
        )
    }

    @Test
    fun trackingSettingsAreKept() = runBlocking {
        repository.updateTrackingSettings(CycleTrackingSettings(31, 6))
        repository.updateTrackingSettings(CycleTrackingSettings(27, 4))
        assertEquals(CycleTrackingSettings(27, 4), repository.observeTrackingSettings().first())
    }
}
