package app.navigation

import android.app.Activity
import kotlin.math.roundToInt

import androidx.lifecycle.viewModelScope

import app.rive.runtime.kotlin.RiveAnimationView

import analytics.AnalyticsProvider


import effects.EffectDisposal

import events.AnalyticsEvent

import feedback.FeedbackViewModel
import feedback.SendFeedbackTask

import options.OptionsViewModel

import optionsstate.OptionsUiState

import androidx.compose.ui.graphics.Path

import picker.PickerState

import products.Product
import products.ProductType

import analytics.events.UserProperty

import app.onboarding5.QuizViewModel
import quiz.SubmitQuizResultTask

import quizresult.QuizResult
import quizresult.StandardQuizResult

import reload.ReloadTask
import reload.ReloadViewModel

import ring.RingDefaults

import app.rive.runtime.kotlin.controllers.RiveFileController.Listener as RiveEventListener
import riveplayer.RiveOverlayState

import scheduling.ScheduleState

import screenstate.StateImpl

import selection.SelectionUiState
import selection.SelectionViewModel

import slider.SliderState

import tracking.ScreenSession

import workouts.WorkoutsFinishData

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.trySendBlocking
import io.ktor.http.contentType

/**
 * One callable serving many small lambdas; caseIndex picks the body and captured holds its single
 * captured value. A caseIndex with no branch of its own falls through to the SVG drawing body, so
 * an unknown index never fails fast.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = captured as QuizViewModel
                val result = p as QuizResult
                // Only the standard result type can be submitted; any other subtype throws before
                // any work is launched.
                if (result !is StandardQuizResult) {
                    throw IllegalStateException("Incorrect quiz type: $result")
                }
                viewModel.viewModelScope.launch(block = SubmitQuizResultTask(result, viewModel, null))
                Unit
            }
            1 -> {
                val navigateToPaywall = captured as (Any?, Any?) -> Any?
                navigateToPaywall.invoke(true, p as WorkoutsFinishData)
                Unit
            }
            2 -> {
                (captured as RiveOverlayState).visible.value = false
                Unit
            }
            3 -> {
                val viewModel = captured as SelectionViewModel
                val intValue = p as Int
                val uiState = viewModel.uiState
                // Retry until the state flow accepts the copied state
                do {
                    val current = uiState.value
                    val state = current as SelectionUiState
                } while (!uiState.compareAndSet(current, SelectionUiState(state.active, intValue)))
                Unit
            }
            4 -> {
                (captured as Activity).setRequestedOrientation(p as Int)
                Unit
            }
            5 -> {
                val session = captured as ScreenSession
                session.start()
                EffectDisposal(12, session)
            }
            6 -> {
                val viewModel = captured as FeedbackViewModel
                val feedback = p as String
                viewModel.viewModelScope.launch(block = SendFeedbackTask(viewModel, feedback, null))
                Unit
            }
            7 -> {
                val viewModel = captured as OptionsViewModel
                val intValue = p as Int
                val uiState = viewModel.uiState
                // Retry until the state flow accepts the copied state
                do {
                    val current = uiState.value
                    val state = current as OptionsUiState
                } while (!uiState.compareAndSet(current, OptionsUiState(state.active, intValue)))
                Unit
            }
            8 -> {
                val productType = captured as ProductType
                (p as Product).type == productType
            }
            9 -> {
                val paint = captured as Paint
                val drawScope = p as DrawScope
                val path = n20.n_2.i0(drawScope, with(drawScope) { RingDefaults.strokeWidth.toPx() })
                // The clip path is produced by case 17 with this draw scope captured, so the
                // stroked ring is clipped to the scope's bounds.
                val clipPath = q20.i_2.h(SwitchLambda(17, drawScope))
                val drawContext = drawScope.drawContext
                // The size is saved before drawing and restored afterwards, paired with the canvas
                // save and restore around the clipped stroke.
                val previousSize = drawContext.size
                drawContext.canvas.save()
                drawContext.transform.clipPath(clipPath, ClipOp.Intersect)
                drawScope.drawContext.canvas.drawPath(path, paint)
                drawContext.canvas.restore()
                drawContext.size = previousSize
                Unit
            }
            10 -> {
                val userProperty = captured as UserProperty
                (p as AnalyticsProvider).setUserProperty(userProperty)
                Unit
            }
            11 -> {
                val event = captured as AnalyticsEvent
                (p as AnalyticsProvider).logEvent(event)
                Unit
            }
            12 -> {
                (captured as kotlinx.coroutines.channels.ProducerScope<String?>).trySendBlocking(p as String)
                Unit
            }
            13 -> {
                val listener = captured as RiveEventListener
                (p as RiveAnimationView).unregisterListener(listener)
                Unit
            }
            14 -> {
                (captured as PickerState).selection.value = p as kotlinx.datetime.LocalDate
                Unit
            }
            15 -> {
                val topBarHeightPx = captured as MutableFloatState
                val size = p as IntSize
                // The low 32 bits of the packed size are taken as the height; the high bits are
                // ignored.
                val height = size.height.toFloat()
                topBarHeightPx.floatValue = height
                Unit
            }
            16 -> {
                EffectDisposal(14, captured as StateImpl)
            }
            17 -> {
                val drawScope = captured as DrawScope
                val path = p as Path
                val bounds = Rect(Offset.Zero, drawScope.size)
                path.addRect(bounds)
                Unit
            }
            18 -> {
                (captured as SliderState).position.f(p as Float)
                Unit
            }
            19 -> {
                val height = captured as Dp?
                val scope = p as ContentDrawScope
                val colors = listOf(Color.Black, Color.Transparent)
                val layoutScope = scope
                layoutScope.drawContent()
                val drawScope: DrawScope = layoutScope
                // With no captured height the gradient fills the whole draw height; otherwise the
                // captured value is converted through the layout scope first.
                val gradientHeight = if (height != null) {
                    with(layoutScope) { height.toPx() }
                } else {
                    drawScope.size.height
                }
                // The gradient rectangle sits at the bottom: for a draw height of 800 and a
                // gradient of 200, it starts at 600 and ends at 800.
                val top = drawScope.size.height - gradientHeight
                val topLeft = Offset(0.0f, top)
                val rectSize = drawScope.size.copy(height = gradientHeight)
                layoutScope.drawRect(Brush.verticalGradient(colors, top, drawScope.size.height), topLeft, rectSize, blendMode = BlendMode.DstIn)
                Unit
            }
            20 -> {
                val viewModel = captured as ReloadViewModel
                viewModel.viewModelScope.launch(block = ReloadTask(viewModel, null))
                Unit
            }
            21 -> {
                (captured as ky.h_2).N = true
                Unit
            }
            22 -> {
                val offset = captured as androidx.compose.animation.core.Animatable<*, *>
                val packed = IntOffset((offset.value as Number).toFloat().roundToInt(), 0)
                packed
            }
            23 -> {
                (captured as ScheduleState).selection.value = p as kotlinx.datetime.LocalDate
                Unit
            }
            25 -> {
                (captured as fa0.g_2).N = true
                Unit
            }
            27 -> {
                val response = captured as io.ktor.client.statement.HttpResponse
                val extraData = p as Map<*, *>
                val responseInfo = response.contentType()
                n20.g_2.E(responseInfo?.toString(), extraData)
                Unit
            }
            28 -> {
                val request = captured as na0.j_2
                val options = p as oa0.b_2
                // Every function in the list receives the same options object, in list order.
                for (function in request.e as List<(Any?) -> Any?>) {
                    function.invoke(options)
                }
                Unit
            }
            else -> {
                val painter = captured as qa0.l_2
                val drawScope = p as DrawScope
                val size = drawScope.size
                val canvas = drawScope.drawContext.canvas
                val svg = painter.I.a
                // A view box is set from the document's own width and height only when it has
                // none, so an existing one is kept.
                if (svg.c() == null) {
                    val width = svg.d()
                    val height = svg.b()
                    // Each access to the root rechecks it, and an empty document throws instead of
                    // drawing nothing.
                    svg.setDocumentViewBox(0.0f, 0.0f, width, height)
                }
                val widthPx = size.width
                // Width and height are overwritten with the current draw size on every draw, so
                // the image always scales to the available space.
                svg.setDocumentWidth(widthPx)
                val heightPx = size.height
                svg.setDocumentHeight(heightPx)
                svg.setDocumentPreserveAspectRatio(com.caverock.androidsvg.PreserveAspectRatio.STRETCH)
                svg.g(canvas.nativeCanvas, null)
                Unit
            }
        }
    }
}
