/*
 * Bundles several one-argument callbacks in one class, picking the behaviour from mode on each
 * call and casting target to whatever that mode expects. Modes 0 and 1 go through applyBoolean,
 * mode 2 edits the builder it is given, and any other mode goes through handleFailure.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import app.sylalio.android.analytics.events.MealPlanCollapsed
import app.sylalio.android.analytics.events.MealPlanExpanded
import common.trackEvent
import dashboard.DashboardAttributeBuilder
import app.home2.DashboardViewModel

/**
 * One-argument callback whose behaviour is selected by [mode].
 */
class MultiModeCallback(
    val mode: Int,
    val target: Any?,
) : Function1<Any?, Unit> {

    /**
     * Small helper shared by the boolean-set call sites.
     */
    fun applyBoolean(value: Boolean) {
        // Mode 0 stores the value in the MutableState target. Every other mode treats target as
        // the view model and records MealPlanExpanded for true or MealPlanCollapsed for false.
        when (mode) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = value
            }
            else -> {
                val viewModel = target as DashboardViewModel
                val event = if (value) MealPlanExpanded else MealPlanCollapsed
                trackEvent(viewModel.analytics, event, DashboardAttributeBuilder(1))
            }
        }
    }

    override fun invoke(arg1: Any?) {
        when (mode) {
            0 -> applyBoolean(arg1 as Boolean)
            1 -> applyBoolean(arg1 as Boolean)
            2 -> {
                // Writes onto the builder argument: c is set to false, and h receives the policy
                // chosen below from target's h.
                val builder = arg1 as oa0.b_2
                builder.c = false
                val options = target as oa0.a
                // The first two cache policies are replaced by write-only.
                val cachePolicy = when (options.h.ordinal) {
                    0, 1 -> ea0.a.WRITE_ONLY
                    else -> options.h
                }
                builder.h = cachePolicy
            }
            3 -> handleFailure(arg1 as Throwable?)
            else -> handleFailure(arg1 as Throwable?)
        }
    }

    /**
     * Completion callback: resumes a waiting continuation or cancels a still active job.
     */
    fun handleFailure(@Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
        // The throwable is ignored, and mode alone decides what happens. Mode 3 calls resumeWith
        // with a successful Unit result, and mode 4 calls k only while a() returns true. Any other
        // mode throws ClassCastException for a non-null target or NullPointerException for a null
        // one.
        when (mode) {
            3 -> {
                val continuation = target as rd0.j_2
                continuation.resumeWith(Result.success(Unit))
            }
            4 -> {
                val job = target as rd0.s_2
                val jobSupport = job as rd0.w1_2
                if (jobSupport.a()) {
                    jobSupport.k(wd0.a(job))
                }
            }
            else -> {
                if (target != null) throw ClassCastException()
                throw NullPointerException()
            }
        }
    }
}
