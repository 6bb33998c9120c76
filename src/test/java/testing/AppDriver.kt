package testing

import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sylalio.android.presentation.MainActivity
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Every semantics node of [activity]'s compose content (its setContent), merged as a person sees them. */
fun composeNodes(activity: android.app.Activity): List<SemanticsNode> =
    ((activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
        .semanticsOwner.getAllSemanticsNodes(true)

/** The first view of [type] in [view]'s tree, depth first. */
fun <T> firstView(view: android.view.View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
    else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstView(group.getChildAt(it), type) } }

/**
 * Runs the app from its start as a person would: MainActivity built by Robolectric after the
 * manifest's SylalioApp, then the screens' own nodes found by test tag or text, clicked and typed
 * into, with the main looper's clock run on between steps. [baseUrl], when given, is the backend the
 * app's Koin-built client reaches (the Koin property `base_url`).
 */
class AppDriver(baseUrl: String? = null, intent: Intent? = null) {
    init {
        resetUiDispatcher()
        if (baseUrl != null) GlobalContext.get().setProperty("base_url", baseUrl)
        // Android starts the manifest's providers with the app (facebook-core's initializes its SDK,
        // which the login screen's LoginManager needs); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "app.sylalio.android.FacebookInitProvider")
    }

    /**
     * Robolectric empties the main looper between tests: a frame or a run that the last test's Compose
     * had asked for is lost while Choreographer and Compose's UI dispatcher keep them as asked, so no
     * frame, effect or recomposition would come again (the splash would stay). What is still queued
     * runs first; what stays asked for after that was lost, and is cleared as a new process has it.
     */
    private fun resetUiDispatcher() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val choreographer = dispatcher.choreographer
        val frameScheduled = field(Choreographer::class.java, "mFrameScheduled")
        if (frameScheduled.getBoolean(choreographer)) {
            frameScheduled.setBoolean(choreographer, false)
            for (queue in field(Choreographer::class.java, "mCallbackQueues").get(choreographer) as Array<*>) {
                field(queue!!.javaClass, "mHead").set(queue, null)
            }
        }
        val ui = AndroidUiDispatcher::class.java
        synchronized(field(ui, "lock").get(dispatcher)!!) {
            if (field(ui, "scheduledTrampolineDispatch").getBoolean(dispatcher)) {
                (field(ui, "toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
                field(ui, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            }
            if (field(ui, "scheduledFrameDispatch").getBoolean(dispatcher)) {
                (field(ui, "toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
                field(ui, "scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
        }
    }

    /** Started with [intent] when given (a deep link), as Android starts the launcher activity otherwise. */
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** The activity on screen: the controller's, a new one after the app recreates it. */
    val activity: MainActivity get() = controller.get()

    /** Every semantics node of the activity's compose content and of its open dialogs, merged as a person sees them. */
    fun nodes(): List<SemanticsNode> {
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { firstView(it.window!!.decorView, ViewRootForTest::class.java) }
        return composeNodes(activity) + dialogs.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /** The node with this test tag, or whose text or content description is [label]. */
    fun find(label: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.TestTag) == label ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == label
    }

    fun shown(label: String): Boolean = find(label) != null

    /** Runs the clock on in steps of 100 ms until [done] holds; fails after [timeoutMs] of real time (a loaded machine starts the app slowly). */
    fun waitUntil(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(100)
            Thread.sleep(5)
        }
        assertTrue("timed out waiting for $what; shown: ${nodes().mapNotNull(::describe)}", done())
    }

    /** A node as the failure message names it: its test tag and the texts it shows, or null where it has neither. */
    private fun describe(node: SemanticsNode): String? = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.TestTag),
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString { "\"$it\"" },
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { "\"$it\"" },
    ).joinToString(" ").ifEmpty { null }

    fun waitFor(label: String, timeoutMs: Long = 60_000) = waitUntil(label, timeoutMs) { shown(label) }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Lays the screen out as a device's next frame does (Robolectric draws no frame, so a screen that has changed is
     * not measured again): a lazy list composes the items in its viewport then.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layout() {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        ((content.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        idle()
    }

    /** Scrolls the lazy list tagged [label] down to its end, as a person swipes it, and lays the screen out. */
    fun scrollToEnd(label: String) {
        layout()
        waitFor(label)
        val node = find(label) ?: error("no node $label")
        node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f) ?: error("$label does not scroll")
        repeat(10) { idle(100); layout() }
    }

    private var lastPress = 0L

    /**
     * Clicks a quiz button ([label]) as a person does, no sooner than 510 ms after the last such
     * press: the quiz drops a press within 500 ms of the one before.
     */
    fun press(label: String) {
        val wait = lastPress + 510 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        click(label)
        lastPress = System.currentTimeMillis()
    }

    /** Clicks the node found by [label] once it is shown (a screen may still be loading), or its nearest clickable ancestor. */
    fun click(label: String) {
        waitFor(label)
        var node: SemanticsNode? = find(label) ?: error("no node $label")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick) ?: error("$label is not clickable")
        action.action!!.invoke()
        idle()
    }

    /** Types [text] into the editable node found by [label]. */
    fun type(label: String, text: String) {
        waitFor(label)
        val node = find(label) ?: error("no node $label")
        val action = node.config.getOrNull(SemanticsActions.SetText) ?: error("$label is not editable")
        action.action!!.invoke(AnnotatedString(text))
        idle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }
}
