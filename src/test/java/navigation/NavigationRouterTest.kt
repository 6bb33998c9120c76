/*
 * Checks that NavigationRouter keeps navigation requests made before anything collects requests(),
 * delivers them in call order with their pop-up settings, and records a passed Bundle under its
 * route.
 */
package navigation

import android.os.Bundle
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationRouterTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun requestsMadeBeforeTheHostCollectsArriveInOrderAndBundlesAreKept() = runBlocking {
        val router = NavigationRouter()
        // The bundle check at the end reads this map, so it starts out empty here.
        router.routes = HashMap()
        val bundle = Bundle()
        router.navigateTo(route = "sign_up_sign_in", popUpTo = "splash", popUpToInclusive = true)
        router.navigate("player", bundle)

        // take(2) ends the flow after the two earlier requests, so toList returns instead of
        // waiting.
        val requests = router.requests().take(2).toList()
        assertEquals(listOf("sign_up_sign_in", "player"), requests.map { it.route })
        assertEquals("splash", requests[0].popUpTo)
        assertEquals(true, requests[0].inclusive)
        assertEquals(null, requests[1].popUpTo)
        assertSame(bundle, router.routes["player"])
    }
}
