/*
 * Bundles many unrelated one-argument callbacks into one class. The behaviour is chosen by
 * caseIndex, and each case reads captured and the argument p through unchecked casts to the types
 * it expects, so a wrong type throws ClassCastException. Most cases perform a side effect and
 * return Unit, while cases 5, 8, 16 and 22 return a value instead. Case 9 builds a new
 * SwitchLambda with index 17 to fill its clip path, so those two cases work together when drawing.
 */
package app.navigation

import android.app.Activity

import androidx.lifecycle.viewModelScope

import app.rive.runtime.kotlin.RiveAnimationView

import analytics.AnalyticsProvider

import e2.k0_2

import effects.EffectDisposal

import events.AnalyticsEvent

import feedback.FeedbackViewModel
import feedback.SendFeedbackTask

import options.OptionsViewModel

import optionsstate.OptionsUiState

import p1.l0_2

import picker.PickerState

import products.Product
import products.ProductType

import properties.UserProperty

import app.onboarding5.QuizViewModel
import quiz.SubmitQuizResultTask

import quizresult.QuizResult
import quizresult.StandardQuizResult

import reload.ReloadTask
import reload.ReloadViewModel

import ring.RingDefaults

import riveplayer.RiveEventListener
import riveplayer.RiveOverlayState

import scheduling.ScheduleState

import screenstate.StateImpl

import selection.SelectionUiState
import selection.SelectionViewModel

import slider.SliderState

import tracking.ScreenSession

import workouts.WorkoutsFinishData

import x0.d1_2
import x0.t2_2

/**
 * captured is fixed at construction and shared by every call, while p changes per call.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val viewModel = captured as QuizViewModel
                val result = p as QuizResult
                // Any QuizResult that is not a StandardQuizResult aborts here, before
                // SubmitQuizResultTask is created or passed to yb0.b_2.s.
                if (result !is StandardQuizResult) {
                    throw IllegalStateException("Incorrect quiz type: $result")
                }
                yb0.b_2.s(viewModel.viewModelScope, null, null, SubmitQuizResultTask(result, viewModel, null), 3)
                Unit
            }
            1 -> {
                // The captured function receives true as its first argument on every call, with
                // the WorkoutsFinishData as the second.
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
                } while (!uiState.j(current, SelectionUiState(state.active, intValue)))
                Unit
            }
            4 -> {
                (captured as Activity).setRequestedOrientation(p as Int)
                Unit
            }
            5 -> {
                val session = captured as ScreenSession
                // start() runs before the EffectDisposal is built and returned, so the session is
                // already started even if the result is discarded.
                session.start()
                EffectDisposal(12, session)
            }
            6 -> {
                val viewModel = captured as FeedbackViewModel
                val feedback = p as String
                yb0.b_2.s(viewModel.viewModelScope, null, null, SendFeedbackTask(viewModel, feedback, null), 3)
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
                } while (!uiState.j(current, OptionsUiState(state.active, intValue)))
                Unit
            }
            8 -> {
                val productType = captured as ProductType
                (p as Product).type == productType
            }
            9 -> {
                val paint = captured as p1.f_2
                val drawScope = p as r1.g_2
                val path = n20.n_2.i0(drawScope, drawScope.h0(RingDefaults.strokeWidth))
                // The clip path is filled by case 17 of a new SwitchLambda that captures this same
                // drawScope.
                val clipPath = q20.i_2.h(SwitchLambda(17, drawScope))
                val drawContext = drawScope.k0()
                // previousSize is read before the canvas calls and passed back to drawContext.c
                // after them, so the context ends with the value it started with.
                val previousSize = drawContext.b()
                drawContext.a().i()
                // The clip is applied before the path is drawn with the captured paint, and the
                // a().i() and a().u() calls bracket both steps.
                drawContext.a.a.a().l(clipPath, 1)
                drawScope.k0().a().h(path, paint)
                drawContext.a().u()
                drawContext.c(previousSize)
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
                f50.g_2.B0(captured as td0.b0_2, p as String)
                Unit
            }
            13 -> {
                val listener = captured as RiveEventListener
                (p as RiveAnimationView).unregisterListener(listener)
                Unit
            }
            14 -> {
                (captured as PickerState).selection.value = p as ee0.w_2
                Unit
            }
            15 -> {
                val topBarHeightPx = captured as d1_2
                val size = p as z2.k_2
                // Only the low 32 bits of size.a are used, converted numerically. If they hold
                // 240, height is 240.0f.
                val height = (size.a and 0xffffffffL).toInt().toFloat()
                (topBarHeightPx as t2_2).f(height)
                Unit
            }
            16 -> {
                // Ignores p and returns an EffectDisposal with index 14 wrapping the captured
                // state.
                EffectDisposal(14, captured as StateImpl)
            }
            17 -> {
                val drawScope = captured as r1.g_2
                val path = p as l0_2
                // Bounds come from g() of the drawScope captured by case 9, not from the incoming
                // path.
                val bounds = df0.a.f(o1.c_2.b, drawScope.g())
                (path as p1.h_2).c(bounds)
                Unit
            }
            18 -> {
                (captured as SliderState).position.f(p as Float)
                Unit
            }
            19 -> {
                val height = captured as z2.e_2?
                val scope = p as r1.e_2
                val colors = uc0.a0_2.j(arrayOf(p1.t_2(p1.t_2.b), p1.t_2(p1.t_2.i)))
                val layoutScope = scope as k0_2
                layoutScope.a()
                val drawScope = layoutScope.d
                // With a null height, the gradient spans the full o1.f_2.d value, so top becomes
                // 0. For example, with d = 800 and a converted height of 200, top is 600 and the
                // rectangle covers 600 to 800.
                val gradientHeight = if (height != null) {
                    layoutScope.h0(height.d)
                } else {
                    o1.f_2.d(drawScope.g())
                }
                val top = o1.f_2.d(drawScope.g()) - gradientHeight
                val topLeft = x0.t_2.q(0.0f, top)
                val rectSize = o1.f_2.a(drawScope.g(), 0.0f, gradientHeight, 1)
                // The colour span runs from top to the same bottom value used to size the
                // rectangle.
                r1.g_2.B(layoutScope, v80.b_2.S(colors, top, o1.f_2.d(drawScope.g()), 8), topLeft, rectSize, 0.0f, null, 6, 56)
                Unit
            }
            20 -> {
                val viewModel = captured as ReloadViewModel
                yb0.b_2.s(t20.l_2.c0(viewModel), null, null, ReloadTask(viewModel, null), 3)
                Unit
            }
            21 -> {
                (captured as ky.h_2).N = true
                Unit
            }
            22 -> {
                val offset = captured as z.e_2
                // Accepts any boxed Number type for offset.c.e.value. A non-Number throws
                // ClassCastException, and the result is returned as a z2.i_2 rather than Unit.
                val packed = df0.a.b(jd0.c_2.b((offset.c.e.value as Number).toFloat()), 0)
                z2.i_2(packed)
            }
            23 -> {
                (captured as ScheduleState).selection.value = p as ee0.w_2
                Unit
            }
            25 -> {
                (captured as fa0.g_2).N = true
                Unit
            }
            27 -> {
                val response = captured as xb0.c_2
                val extraData = p as Map<*, *>
                val responseInfo = f50.g_2.B(response)
                // When responseInfo is null, the safe call passes null to E, not the text "null".
                n20.g_2.E(responseInfo?.toString(), extraData)
                Unit
            }
            28 -> {
                val request = captured as na0.j_2
                val options = p as oa0.b_2
                // Calls each function in request.e in list order with the same options. An empty
                // list does nothing.
                for (function in request.e as List<(Any?) -> Any?>) {
                    function.invoke(options)
                }
                Unit
            }
            else -> {
                // Handles indexes 24, 26 and every index above 28 or below 0.
                val painter = captured as qa0.l_2
                val drawScope = p as r1.g_2
                val size = drawScope.g()
                val canvas = drawScope.k0().a()
                val svg = painter.I.a
                // root.o is set only when svg.c() returns null; otherwise its existing value is
                // kept.
                if (svg.c() == null) {
                    val width = svg.d()
                    val height = svg.b()
                    val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                    root.o = i20.t_2(0.0f, 0.0f, width, height)
                }
                val widthPx = o1.f_2.f(size)
                // svg.a is reread before each write, and any null read throws
                // IllegalArgumentException.
                val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                root.r = i20.f0_2(widthPx)
                val heightPx = o1.f_2.d(size)
                val documentRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                documentRoot.s = i20.f0_2(heightPx)
                documentRoot.n = i20.r_2.c
                // The width and height from the draw size are stored on the root before g renders
                // onto the canvas.
                svg.g(p1.d_2.a(canvas), null)
                Unit
            }
        }
    }
}
