/*
 * Bundles many small zero-argument actions into one Function0. The constructor fixes a kind and an
 * untyped target, and invoke branches on kind, casts target to the type that branch expects and
 * runs it. Some branches change view-model or Compose state and return Unit. Others compute a
 * value: a message string, a Boolean test, an index, a Path read from a drawable's XML, or a
 * configured HttpClient. Nothing checks the target at construction, so a target that does not
 * match its kind fails with ClassCastException only when invoke runs, and any kind outside 0 to 28
 * falls to the ValueSource branch.
 */
package app.dashboard

import analytics.UserProperty
import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathParser
import androidx.lifecycle.viewModelScope
import app.sylalio.android.R
import app.sylalio.android.presentation.MainActivity
import billing.BillingEvent
import calendar.CalendarItem
import clientsetup.ClientSetup
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import cycle.CycleStartViewModel
import cyclelength.CycleLengthViewModel
import dates.today
import day.Day
import entries.HeaderItem
import errors.ErrorUi
import form.Selection
import goals.GoalsViewModel
import history.HistoryViewModel
import home.HomeTab
import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Destinations
import navigation.NavigationRouter
import network.ApiClientProvider
import network.ClientAuthSetup
import org.xmlpull.v1.XmlPullParser
import overlay.OverlayViewModel
import periodlength.PeriodLengthViewModel
import plan.PlanModel
import purchase.PurchaseResult
import refresh.RefreshJob
import refresh.RefreshViewModel
import reload.ReloadJob
import reload.ReloadViewModel
import results.OutcomeReady
import screenstate.LoadingState
import sessions.SessionController
import splits.Split
import tabs.TabsViewModel
import tabstate.TabsIdleState
import tabstate.TabsUiState
import values.ValueSource
import workout.WorkoutFailure
import xmlutil.attributeIndex

@OptIn(ExperimentalPermissionsApi::class)
class CallbackRunner(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as MainActivity
            val splashState = activity.getMainViewModel()._splashState
            // Precondition: the splash state must already be SplashDone, or this cast throws. A
            // new SplashDone carrying the same payload is then assigned as the value.
            splashState.value = SplashDone((splashState.value as SplashDone).payload)
            Unit
        }

        1 -> {
            (target as OverlayViewModel)._overlay.value = null
            Unit
        }

        2 -> "updateCycleStartDate selectedDate = ${(target as CycleStartViewModel).selectedDate}"

        3 -> {
            val formState = (target as CycleLengthViewModel)._formState
            // Kinds 3, 8 and 22 share one pattern: leave editing mode and rebuild the selection
            // from the items of the current form selection.
            formState.update {
                it.copy(isEditing = false, selection = Selection(formState.value.selection.items()))
            }
            Unit
        }

        4 -> target is HeaderItem

        5 -> (target as HistoryViewModel).records.size > 0

        6 -> "Purchase success: ${(target as PurchaseResult).details}"

        7 -> {
            val viewModel = target as ReloadViewModel
            // The loading state is published before the job is launched, so the screen switches to
            // loading even before ReloadJob begins running.
            viewModel._screenState.value = LoadingState
            viewModel.viewModelScope.launch(block = ReloadJob(viewModel, null))
            Unit
        }

        8 -> {
            val formState = (target as PeriodLengthViewModel)._formState
            formState.update {
                it.copy(isEditing = false, selection = Selection(formState.value.selection.items()))
            }
            Unit
        }

        9 -> {
            (target as NavigationRouter).navigate(
                Destinations.main(false),
                popUpTo = "sign_up_sign_in",
                inclusive = true
            )
            Unit
        }

        10 -> {
            (target as PermissionState).launchPermissionRequest()
            Unit
        }

        11 -> {
            val uiState = (target as TabsViewModel)._uiState
            uiState.value = TabsIdleState((uiState.value as TabsUiState).content())
            Unit
        }

        12 -> {
            (target as ErrorUi).onAction()
            Unit
        }

        13 -> {
            val viewModel = target as RefreshViewModel
            // Unlike kind 7, this launches the refresh without first changing any screen state.
            viewModel.viewModelScope.launch(block = RefreshJob(viewModel, null))
            Unit
        }

        // Because target is itself a HomeTab, indexOf always finds it, and the result is its
        // position in entries, for example 0 for the first entry.
        14 -> HomeTab.entries.indexOf(target as HomeTab)

        15 -> {
            // Reads the pathData of the vector path named "topLine" and turns it into a Path.
            val res = target as Resources
            var resultPathData: String? = null
            // use closes the XML parser when the block ends, including when parsing throws.
            res.getXml(R.drawable.hormones).use { parser ->
                var eventType = parser.eventType
                // The loop stops at the first path whose name is topLine, so later paths with the
                // same name are ignored. Events other than START_TAG only advance the parser.
                while (resultPathData == null && eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType != XmlPullParser.START_TAG) {
                        eventType = parser.next()
                        continue
                    }
                    if (parser.name == "path") {
                        val nameIndex = attributeIndex(parser, "name")
                        // attributeIndex gives a negative index when the tag has no name
                        // attribute, so such tags are skipped.
                        val attributeIndex = if (nameIndex < 0) null else nameIndex
                        if (attributeIndex != null && parser.getAttributeValue(attributeIndex) == "topLine") {
                            // pathData is read from the same tag whose name attribute matched.
                            resultPathData = parser.getAttributeValue(attributeIndex(parser, "pathData"))
                        }
                    }
                    eventType = parser.next()
                }
            }
            PathParser().parsePathString(resultPathData ?: "").toPath(Path())
        }

        // The comparison runs each time invoke is called, so the result follows the current date
        // rather than the date at construction.
        16 -> (target as CalendarItem).date == Day.today()

        17 -> "get workout error: ${(target as WorkoutFailure).error}"
        18 -> "updatePlanModel = ${target as PlanModel}"
        19 -> {
            (target as SessionController).complete()
            Unit
        }

        20 -> {
            (target as MutableIntState).intValue = 100
            Unit
        }

        // Returns the current scroll offset in pixels at the moment invoke runs.
        21 -> (target as ScrollState).value

        22 -> {
            val formState = (target as GoalsViewModel)._formState
            formState.update {
                it.copy(isEditing = false, selection = Selection(formState.value.selection.items()))
            }
            Unit
        }

        23 -> {
            target is OutcomeReady
        }

        24 -> {
            "Unset user property: ${(target as UserProperty).name}"
        }

        25 -> {
            "Track billing event: ${target as BillingEvent}"
        }

        26 -> {
            val provider = target as ApiClientProvider
            // The OkHttp engine is built first with its own ClientSetup. The client-level
            // ClientSetup and then ClientAuthSetup bound to provider are layered on through
            // config, and each config call returns a new client.
            val engine = io.ktor.client.engine.okhttp.OkHttp.create(ClientSetup(17))
            HttpClient(engine).config(ClientSetup(18)).config(ClientAuthSetup(provider, 0))
        }

        27 -> "Unauthorized: ${(target as io.ktor.client.request.HttpRequest).url}"
        28 -> "Can not add a new spilt: ${target as Split}. The split has already been added earlier "
        else -> (target as ValueSource).value
    }
}
