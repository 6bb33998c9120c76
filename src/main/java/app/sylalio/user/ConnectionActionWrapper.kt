/*
 * Packs many small callbacks into one Function1. The integer caseId picks the branch that invoke
 * runs, context and payload hold the values that branch captured, and the single argument p
 * carries what the caller passes at call time. The Room branches insert entities or read a row
 * through DAO adapters on a SQLiteConnection. The Compose branches handle lazy list items, drag
 * offsets, player views, lifecycle observers, a gradient, paywall product clicks, legal links and
 * picker selections. Each branch casts its three values to the types it expects, so a wrong
 * pairing of caseId and values fails with ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sylalio.user

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.compose.animation.AnimatedVisibilityContentFn
import app.sylalio.android.R
import app.ui.workout.BrushDrawLambda
import androidx.collection.ArrayMap as EntityMap
import androidx.compose.runtime.internal.ComposableLambdaImpl
import composelifecycle.ComposeLifecycleOwner
import app.quiz.condition.HeightConditionValue
import app.quiz.condition.IntegerConditionValue
import androidx.room.util.getColumnIndexOrThrow
import disposable.DisposableHandle
import androidx.compose.ui.draw.CacheDrawScope
import effects.DisposableEffectResult
import app.lifecycle.ForegroundObserver
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.history.RoomWorkoutHistoryDao
import home.HomeViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.AnnotatedString
import lifecycleobserver.StateLifecycleObserver
import androidx.media3.common.Player as PlayerState
import app.paywall.PaywallViewModel
import paywallui.LegalDocument
import app.callbacks2.PaywallCallbacks
import permissions.PermissionLauncher
import permissions.PermissionStateObserver as WrapperHolder
import app.model.element.HeightPickerElement
import app.model.element.NumberPickerElement
import player.PlayerLifecycleObserver
import player.PlayerListener
import player.PlayerResizeMode
import app.purchase.product.PurchaseProductInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import selection.SelectionResult
import androidx.sqlite.SQLiteConnection
import app.paywall.timer.LifecycleDisposable as TimerEffectResult
import app.paywall.timer.TimerState
import androidx.compose.animation.AnimatedContentTransitionScope as TransitionScope
import workout.model.WorkoutRecord
import app.sylalio.dao.ActiveRestDaoImpl
import app.sylalio.dao.RestRelationDaoImpl
import app.sylalio.dao.WorkoutDaoImpl
import app.sylalio.dao.WorkoutEquipmentDaoImpl
import app.sylalio.dao.WorkoutProgramDaoImpl
import app.workout6.DateActiveRestRelation
import app.workout6.DateWorkoutRelation
import app.workout6.PurposeDetails
import app.workout6.WorkoutEntity
import app.workout6.WorkoutProgramInfoEntity
import app.workout3.TimeCodeDaoImpl
import app.workout3.WorkoutPlayInfoDaoImpl
import app.workout.play.RoomWorkoutPlayInfoEntity as WorkoutPlayInfoEntity

/**
 * All three properties are typed Any?, so nothing is checked when an instance is built. A mismatch
 * only surfaces in the casts inside invoke.
 */
class ConnectionActionWrapper(
    val caseId: Int,
    val context: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    // Query for the single stored user
    constructor(dao: RoomUserDao) : this(1, dao, "SELECT * FROM user LIMIT 1")

    /**
     * The result depends on the branch: a row or null for the query, the value of an adapter call,
     * a disposable-effect result, an inflated view, or Unit for the event handlers.
     */
    override fun invoke(p: Any?): Any? =
        when (caseId) {
            // Writes the WorkoutRecord in payload through the user DAO's insertion adapter, on the
            // connection passed as the argument.
            0 ->
                with(context as RoomUserDao) {
                    insertionAdapter.insert(p as SQLiteConnection, payload as WorkoutRecord)
                }

            // Reads at most one row using the SQL text held in payload.
            1 ->
                with(context as RoomUserDao) {
                    val sql = payload as String
                    val stmt = (p as SQLiteConnection).prepare(sql)
                    try {
                        // Every column index is resolved before stepping, so a result set missing
                        // any of these columns throws before a row is read.
                        val indexId = getColumnIndexOrThrow(stmt, "id")
                        val indexName = getColumnIndexOrThrow(stmt, "name")
                        val indexEmail = getColumnIndexOrThrow(stmt, "email")
                        val indexAvatar = getColumnIndexOrThrow(stmt, "avatar")
                        val indexCycle = getColumnIndexOrThrow(stmt, "plan_category")
                        // Only the first row is used, and with no row the branch yields null. The
                        // id is read without a null check, while the other four columns map SQL
                        // NULL to Kotlin null. The plan_category text goes through parseCycle,
                        // which throws on unknown names.
                        if (stmt.step()) {
                            WorkoutRecord(
                                id = stmt.getText(indexId),
                                label = if (stmt.isNull(indexName)) null else stmt.getText(indexName),
                                subtitle = if (stmt.isNull(indexEmail)) null else stmt.getText(indexEmail),
                                note = if (stmt.isNull(indexAvatar)) null else stmt.getText(indexAvatar),
                                meta =
                                    if (stmt.isNull(indexCycle)) null else RoomUserDao.parseCycle(stmt.getText(indexCycle)),
                            )
                        } else {
                            null
                        }
                    } finally {
                        // Runs on every exit, including an exception from a missing column or from
                        // parseCycle, so this branch does not leave the prepared statement open.
                        stmt.close()
                    }
                }

            2 ->
                with(context as ActiveRestDaoImpl) {
                    ActiveRestDaoImpl
                    __insertionAdapterOfActiveRestEntity.insert(p as SQLiteConnection, payload as PurposeDetails)
                }

            // The roles are swapped here: payload holds the connection and the argument is the map
            // handed to __fillRelations.
            3 ->
                with(context as ActiveRestDaoImpl) {
                    ActiveRestDaoImpl
                    __fillRelations(payload as SQLiteConnection, p as EntityMap<String, PurposeDetails?>)
                }

            // Uses a second adapter of the same DAO, whose name differs from branch 2's adapter by
            // one word.
            4 ->
                with(context as ActiveRestDaoImpl) {
                    ActiveRestDaoImpl
                    __insertAdapterOfActiveRestEntity.insert(
                        p as SQLiteConnection,
                        payload as DateActiveRestRelation,
                    )
                }

            // Only checks that payload is a List; the element type is not checked here.
            5 ->
                with(context as RestRelationDaoImpl) {
                    RestRelationDaoImpl
                    __insertionAdapterOfDateActiveRestRelationEntity.insert(p as SQLiteConnection, payload as List<*>)
                }

            6 ->
                with(context as WorkoutDaoImpl) {
                    WorkoutDaoImpl
                    __insertAdapter.insert(p as SQLiteConnection, payload as WorkoutEntity)
                }

            7 ->
                with(context as WorkoutDaoImpl) {
                    WorkoutDaoImpl
                    __entityAdapter.insert(p as SQLiteConnection, payload as DateWorkoutRelation)
                }

            8 ->
                with(context as WorkoutEquipmentDaoImpl) {
                    WorkoutEquipmentDaoImpl
                    __insertAdapter.insert(
                        p as SQLiteConnection,
                        payload as List<*>,
                    )
                }

            // Branches 9 and 10 call the same adapter, one with a single WorkoutProgramInfoEntity
            // and one with a List.
            9 ->
                with(context as WorkoutProgramDaoImpl) {
                    WorkoutProgramDaoImpl
                    __entityAdapter.insert(p as SQLiteConnection, payload as WorkoutProgramInfoEntity)
                }

            10 ->
                with(context as WorkoutProgramDaoImpl) {
                    WorkoutProgramDaoImpl
                    __entityAdapter.insert(p as SQLiteConnection, payload as List<*>)
                }

            11 ->
                with(context as RoomWorkoutHistoryDao) {
                    RoomWorkoutHistoryDao.migrationRange
                    insertAdapter.insert(p as SQLiteConnection, payload as List<*>)
                }

            12 ->
                with(context as TimeCodeDaoImpl) {
                    TimeCodeDaoImpl.migrationRange
                    insertionAdapter.insert(p as SQLiteConnection, payload as List<*>)
                }

            // Same swapped order as branch 3: the connection comes from payload, and the argument
            // is the String-keyed map of segment lists that populateTimeCodes receives.
            13 ->
                with(context as WorkoutPlayInfoDaoImpl) {
                    WorkoutPlayInfoDaoImpl
                    populateTimeCodes(
                        payload as SQLiteConnection,
                        p as EntityMap<String, MutableList<app.workout.play.WorkoutPlaySegment>>,
                    )
                }

            14 ->
                with(context as WorkoutPlayInfoDaoImpl) {
                    WorkoutPlayInfoDaoImpl
                    converter.insert(p as SQLiteConnection, payload as WorkoutPlayInfoEntity)
                }

            // Declares Int.MAX_VALUE items and maps each index onto the list with modulo, so the
            // list repeats endlessly. With 3 items, index 7 shows items[1]. An empty list makes
            // index % 0 throw ArithmeticException once an item is composed.
            15 -> {
                val items = context as List<*>
                val itemContent =
                    payload as AnimatedVisibilityContentFn
                val scope = p as LazyListScope
                scope.items(
                    Int.MAX_VALUE,
                    itemContent = { index -> itemContent.invoke(items[index % items.size], androidx.compose.runtime.currentComposer, 0) },
                )
            }

            // Acts as a drag handler. Every drag resets the int state in context to 0, then adds
            // the delta to the float translation.
            16 -> {
                (context as MutableIntState).intValue = 0
                val translationY = payload as MutableFloatState
                val dragY = p as Float
                val newTranslation = translationY.floatValue + dragY
                // A move below zero is dropped, not clamped. At 10f, a delta of -15f gives -5f, so
                // the translation stays 10f rather than becoming 0f.
                if (newTranslation >= 0f) {
                    translationY.floatValue = newTranslation
                }
                Unit
            }

            // Attaches a PlayerListener around the ExoPlayer to the Lifecycle and returns both in
            // a DisposableEffectResult. The scope argument is only cast.
            17 -> {
                val lifecycleOwner = context as Lifecycle
                val exoPlayer = payload as ExoPlayer // Cast to the specific type
                p as DisposableEffectScope
                val listener = PlayerListener(exoPlayer)
                lifecycleOwner.addObserver(listener)
                DisposableEffectResult(16, lifecycleOwner, listener)
            }

            18 -> {
                // Capture values from the outer scope
                val playerResizeMode = context as PlayerResizeMode
                val playerState = payload as State<*>
                p as Context

                // Inflates with a null root and attachToRoot false, and the branch returns the
                // inflated view. The layout's root must be a PlayerView, or the cast throws.
                LayoutInflater
                    .from(p)
                    .inflate(R.layout.view_player, null, false)
                    .also { view ->
                        (view as PlayerView).let { playerView ->
                            playerView.setResizeMode(
                                when (playerResizeMode) {
                                    // Each PlayerResizeMode maps to the AspectRatioFrameLayout
                                    // constant of the same name. Because this when is an
                                    // expression over the enum, adding a value stops it compiling
                                    // until that value is mapped.
                                    PlayerResizeMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                                    PlayerResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                    PlayerResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                                    PlayerResizeMode.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                                    PlayerResizeMode.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                },
                            )
                            // The state's value is read once, when the view is created, so a later
                            // change is not applied here. A null or non-Player value makes the
                            // cast throw.
                            playerView.setPlayer(playerState.value as PlayerState)
                            // Keeps the display awake while this view is shown.
                            playerView.keepScreenOn = true
                        }
                    }
            }

            // Takes a LifecycleOwner, observes its lifecycle with a PlayerLifecycleObserver built
            // from the player state, and returns owner and observer together.
            19 -> {
                val lifecycleOwner = context as LifecycleOwner
                val playerState = payload as State<*>
                p as DisposableEffectScope
                val observer = PlayerLifecycleObserver(playerState)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposableEffectResult(17, lifecycleOwner, observer)
            }

            // Registers a StateLifecycleObserver over the TimerState and returns the pair in a
            // TimerEffectResult.
            20 -> {
                val lifecycleOwner = context as Lifecycle
                val timerState = payload as TimerState
                p as DisposableEffectScope
                val observer = StateLifecycleObserver(5, timerState)
                lifecycleOwner.addObserver(observer)
                TimerEffectResult(lifecycleOwner, observer, 0)
            }

            // Draws a linear gradient from the origin to (v, v), where v is the animated value as
            // a Float, so the gradient follows the diagonal. With v = 300f it ends at (300f,
            // 300f). The value must be a Number.
            21 -> {
                val gradient = context as List<Color>
                val translateAnimation = payload as State<*>
                (p as CacheDrawScope).onDrawBehind(
                    BrushDrawLambda(
                        Brush.linearGradient(
                            gradient,
                            Offset.Zero,
                            Offset(
                                (translateAnimation.value as Number).toFloat(),
                                (translateAnimation.value as Number).toFloat(),
                            ),
                        ),
                        7,
                    ) as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit,
                )
            }

            // Registers a ForegroundObserver that holds the Boolean MutableState on the owner's
            // lifecycle.
            22 -> {
                val lifecycleOwner = context as LifecycleOwner
                val isResumed = payload as MutableState<Boolean>
                p as DisposableEffectScope
                val observer = ForegroundObserver(isResumed)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposableEffectResult(18, lifecycleOwner, observer)
            }

            // Handles a product click. A null event clears the selected product, still rebuilds
            // the texts, and skips the continue callback.
            23 -> {
                val screenModel = context as PaywallViewModel
                val callbackProvider = payload as PaywallCallbacks
                val event = p as PurchaseProductInfo?

                // Update selected product with the clicked one
                screenModel.mutableSelectedProduct.value = event

                // Update screen data with the new selected product
                screenModel.mutableScreenData.value?.let { screenData ->
                    val updatedScreenForUi =
                        screenModel.screenElementUpdater.applyTextsToScreen(
                            screenData,
                            screenModel.mutableDefaultProduct.value,
                            screenModel.mutableSelectedProduct.value,
                        )
                    // The selected product must be set first, because applyTextsToScreen reads it
                    // back from mutableSelectedProduct. With null screen data, no texts are
                    // rebuilt.
                    screenModel.mutableScreenData.value = updatedScreenForUi
                }

                event?.let { callbackProvider.onContinueClickCallback(it.productId) }
                Unit
            }

            // Each call reveals one more element until the counter equals the list size. With 4
            // elements and a counter of 3 it becomes 4, and later calls leave it at 4. The counter
            // must hold a Number.
            24 -> {
                val elements = context as List<*>
                val loadedComponents = payload as MutableState<Any?>
                p as TransitionScope<*>

                // Reveal one more element while some are still not loaded
                if ((loadedComponents.value as Number).toInt() < elements.size) {
                    loadedComponents.value = (loadedComponents.value as Number).toInt() + 1
                }
                Unit
            }

            25 -> {
                val legalText = context as AnnotatedString
                val openLegalUrl = payload as Function1<LegalDocument, Unit>
                val offset = p as Int
                // Takes annotations spanning the clicked offset and uses only the first.
                val link = legalText.getStringAnnotations(start = offset, end = offset).firstOrNull()
                if (link != null) {
                    val tag = link.tag
                    // A tag matching no LegalDocument opens Terms. A click on text with no
                    // annotation opens nothing.
                    val doc = LegalDocument.entries.firstOrNull { it.tag == tag } ?: LegalDocument.Terms
                    openLegalUrl(doc)
                }
                Unit
            }

            // Observes the outer owner's lifecycle with a StateLifecycleObserver built from the
            // ComposeLifecycleOwner and returns a DisposableHandle.
            26 -> {
                val lifecycleOwner = context as LifecycleOwner
                val composeLifecycleOwner = payload as ComposeLifecycleOwner
                p as DisposableEffectScope
                val observer = StateLifecycleObserver(6, composeLifecycleOwner)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposableHandle(lifecycleOwner, observer, 2)
            }

            27 -> {
                val lifecycleOwner = context as ComposeLifecycleOwner
                val permissionLauncher = payload as PermissionLauncher
                p as DisposableEffectScope
                val observer = WrapperHolder(permissionLauncher)
                // Unlike the other observer branches, this adds straight into the
                // ComposeLifecycleOwner's observers collection rather than a Lifecycle.
                lifecycleOwner.observers.add(observer)
                DisposableEffectResult(20, lifecycleOwner, observer)
            }

            28 -> {
                val contentModel = context as HeightPickerElement
                val onValueSelected = payload as Function1<SelectionResult, Unit>
                val value = p as String
                // A result is built only when the condition and its id are non-null; otherwise the
                // callback never runs. The picked string goes both into HeightConditionValue and
                // as its own argument.
                val heightSelectedResult =
                    contentModel.condition?.id?.let {
                        SelectionResult(
                            it,
                            contentModel.systemName,
                            contentModel.analytics,
                            contentModel.userPropertyName,
                            contentModel.customUserProperties,
                            HeightConditionValue(
                                "",
                                value,
                                contentModel.condition?.id ?: "",
                            ),
                            value,
                            true,
                        )
                    }
                heightSelectedResult?.let { onValueSelected.invoke(it) }
                Unit
            }

            else -> { // 29
                // Catches every caseId not listed above, negatives included. It mirrors the height
                // branch with an IntegerConditionValue and passes the string unparsed.
                val contentModel = context as NumberPickerElement
                val onValueSelected = payload as Function1<SelectionResult, Unit>
                val value = p as String
                val numberPickerSelectedResult =
                    contentModel.condition?.id?.let {
                        SelectionResult(
                            it,
                            contentModel.systemName,
                            contentModel.analytics,
                            contentModel.userPropertyName,
                            contentModel.customUserProperties,
                            IntegerConditionValue(
                                "",
                                value,
                                contentModel.condition?.id ?: "",
                            ),
                            value,
                            true,
                        )
                    }
                numberPickerSelectedResult?.let { onValueSelected.invoke(it) }
                Unit
            }
        }
}
