/*
 * Bundles eight callbacks in one function object. kind picks the branch, captured and extra hold
 * the two values bound at construction, and arg is the value passed on each call. Each branch
 * casts these to the types it expects, so a mismatch fails with ClassCastException when the
 * callback runs, not when it is built. Every branch returns Unit except kind 5, which returns
 * whatever OverlayPresenter.b returns.
 */
package app.picker2

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import app.bodymap.BodyAreaScreen
import app.bodymap.BodyAreaSelector
import app.dispatch4.HandlerHolder
import app.fetch.FetchRequest
import app.fetch.MetaData
import app.fetch.UriMetaData
import app.model.element.QuizSelectable
import app.model.element.SelectionResult
import app.model.element.WeightPicker
import app.quiz.condition.WeightConditionValue as ConditionWeightValue
import app.quiz.summary.BmiSummaryContent
import errors.ErrorInfo
import errors.ErrorReporter
import extras.ExtraData
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store
import kotlin.math.pow
import kotlin.math.roundToInt
import mime.mimeTypeFor

// One class for several callbacks; kind selects which one runs.
class PickerCallback(private val kind: Int, private val captured: Any?, private val extra: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val contentModel = captured as WeightPicker
            val onValueSelected = extra as (SelectionResult) -> Unit
            val newWeight = arg as String
            // Nothing is sent when the picker has no condition id. Otherwise one finished
            // SelectionResult carries the raw weight string and its kilogram form, and that form
            // is null when the string is not a number.
            contentModel.condition?.id?.let { conditionId ->
                onValueSelected(
                    SelectionResult(
                        analyticsId = conditionId,
                        conditionId = contentModel.systemName,
                        questionNr = contentModel.analytics,
                        questionId = contentModel.userPropertyName,
                        extras = contentModel.customUserProperties,
                        value = ConditionWeightValue(
                            answer = "",
                            weight = newWeight,
                            conditionId = contentModel.condition?.id.orEmpty()
                        ),
                        // Grams to kilograms, rounded to two decimals.
                        userPropertyId = newWeight.toDoubleOrNull()?.let {
                            // E.g. "72456" gives 72.456, times 100 is 7245.6, which rounds to 7246
                            // and divides back to 72.46, sent as "72.46".
                            val pow = 10.0.pow(2)
                            ((it / 1000 * pow).roundToInt() / pow).toString()
                        },
                        finished = true
                    )
                )
            }
            Unit
        }

        1 -> {
            val imageSelectors = captured as SnapshotStateMap<BodyAreaSelector, Boolean>
            val onValueSelected = extra as (QuizSelectable) -> Unit
            val deselectAllOnEmpty = arg as Boolean
            val areaStates = BodyAreaScreen.areaStates
            // An empty map passes every selector in BodyAreaSelector.all. Otherwise the entries
            // are filtered by their Boolean, keeping false entries when arg is true and true
            // entries when arg is false, and the selectable of each kept key is passed on.
            if (imageSelectors.isEmpty())
                BodyAreaSelector.all.forEach { value ->
                    onValueSelected(value.selectable)
                } else {
                imageSelectors
                    .entries
                    .filter {
                        if (deselectAllOnEmpty) !it.value else it.value
                    }
                    .forEach {
                        onValueSelected(it.key.selectable)
                    }
            }
        }

        2 -> {
            val annotatedText = captured as AnnotatedString
            val uriHandler = extra as UriHandler
            val position = arg as Int
            val summaryContent = BmiSummaryContent.bmiButton
            // Only a position that carries at least one string annotation opens the fixed address;
            // a position without annotations does nothing.
            if (annotatedText.getStringAnnotations(position, position).firstOrNull() != null) {
                uriHandler.openUri("https://www.nhlbi.nih.gov/health/educational/lose_wt/risk.htm")
            }
            Unit
        }

        3 -> {
            val path = captured as String
            val this_ = extra as FetchRequest
            val data = arg as MutableMap<String, Any>
            // Writes into the caller's map: first the MIME type derived from path, then the
            // source's metadata wrapped in MetaData under KEY_META_DATA, which stays unset when
            // readMetadata returns null.
            val mimeType = MimeTypeMap.getSingleton().mimeTypeFor(path)
            ExtraData.putMimeType(mimeType, data)
            this_.source
                .readMetadata()
                ?.let(::MetaData)
                ?.let {
                    data["KEY_META_DATA"] = it
                }
            Unit
        }

        4 -> {
            val contentResolver = captured as ContentResolver
            val uri = extra as Uri
            val data = arg as MutableMap<String, Any>
            // Uses the same map keys as kind 3, but the MIME type comes from the ContentResolver
            // for uri, and a UriMetaData entry is always written.
            ExtraData.putMimeType(contentResolver.getType(uri), data)
            UriMetaData(uri).let {
                data["KEY_META_DATA"] = it
            }
            Unit
        }

        5 -> {
            val this_ = captured as OverlayPresenter
            val store = extra as Store<*>
            val overlayState = arg as OverlayState
            // The result of this call is returned as it is.
            OverlayPresenter.b(this_, store, overlayState)
        }

        6 -> {
            val this_ = captured as HandlerHolder
            val task = extra as Runnable
            // Removes any pending posts of this exact Runnable from the holder's handler.
            this_.handler.removeCallbacks(task)
            Unit
        }

        else -> {
            // Any kind above 6, and any negative kind, lands here and reports info.cause.
            val report = captured as ErrorReporter
            val info = extra as ErrorInfo
            report.report(info.cause)
            Unit
        }
    }
}
