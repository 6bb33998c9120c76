package format

import app.cycle.CyclePhase
import display.titleRes

/**
 * The analytics form of a cycle phase, as the cycle events send it ("newPhase" of CycleUpdated):
 * [PhaseInfo.name] is the value the app logs for the phase (as app.bodymap.PhaseAnalyticsEvent's
 * currentPhaseValue names it).
 */
object ListFormatter {
    class PhaseInfo(@JvmField val name: String) {
        /** The same value, under the name the plan tab's trackers (app.analytics3) read. */
        val mapSchedule: String get() = name
    }

    @JvmStatic
    fun phaseInfo(phase: CyclePhase): PhaseInfo = PhaseInfo(
        when (phase) {
            CyclePhase.Periods -> "periods"
            CyclePhase.LateFollicular -> "follicular"
            CyclePhase.EarlyLuteal -> "earlyLuteal"
            CyclePhase.LateLuteal -> "lateLuteal"
        },
    )

    /**
     * The logout confirmation, in the compiled form its restart lambda (app.screen.ConfirmDialogLambda's
     * kind 0) calls: Log out runs [onPerformLogout], Cancel and a dismissal run [onDismissRequest].
     */
    @JvmStatic
    fun LogoutDialog(onPerformLogout: () -> Any?, onDismissRequest: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        screens.ConfirmDialog(app.sylalio.android.R.string.logout_dialog_title, app.sylalio.android.R.string.log_out_settings, onPerformLogout, onDismissRequest, composer)

    /** The fitness level's name as the workout plan's settings row shows it (calridex.ContentLambda). */
    fun fitnessLevelRes(level: app.workout5.FitnessLevel): Int = level.titleRes()
}
