/*
 * SuspendBody is one two-argument suspend function whose behaviour is fixed by the integer kind
 * given at construction, with invoke casting both arguments and the captured value to the types
 * that branch expects, so a caller must pair each kind with matching inputs or a
 * ClassCastException follows. The branches cover merging paging viewport hints, updating a cycle
 * view model, building Room-backed flows for the quality points diagram and workout lists, combine
 * transforms over two to seven values, a press gesture handler, and HTTP client pipeline
 * interceptors. Kind 6 builds a kind 7 instance as its combine transform, and any kind outside 0
 * to 15 falls to the two-value transform.
 */
package app.flow.pipeline

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.shouldPrioritizeOver
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import bodypoints.BodyPointsRepositoryImpl
import bodypointsdb.BodyPointsDaoImpl
import bodypointsdb.BodyPointsDatabaseSource
import bodypointslocal.BodyPointsLocalSourceImpl
import cycle.CycleViewModel
import app.cycle.CurrentCycleInfo
import database.CycleInfoDaoImpl
import database.CycleInfoStore
import dates.today
import diagram.CycleInfoAction
import diagram.DiagramCallback
import diagram.QualityPointsDiagramViewModel
import entries.WorkoutEntry
import errors.ErrorState
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.LOGGER
import io.ktor.client.plugins.logging.ClientCallLogger
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.contentType
import io.ktor.http.suitableCharset
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.LocalDate
import local.QualityPointsLocalSourceImpl
import mapping.MappedFlow
import mappers.toWorkoutItem
import network.NoConnectionException
import plan.PlanFrequency
import plan.TrainingPlan
import pointsmodel.WorkoutBodyPoints
import prefs.UserSettings
import query.QueryCallable
import repository.QualityPointsRepositoryImpl
import settings.SettingsRepositoryImpl
import transform.MappedList
import util.rootCause
import weeks.WeekList
import workoutdata.BodyPointsStart
import workoutdata.WorkoutRepositoryImpl
import app.sylalio.dao.WorkoutDaoImpl
import workoutdb.WorkoutDatabaseSource
import workoutdb.WorkoutQuery
import workoutlocal.WorkoutLocalSourceImpl
import workoutmodel.Workout
import workouts.WorkoutEntriesFlow
import workouts.WorkoutListViewModel

/**
 * One suspend body shared by several flow, paging, gesture and HTTP pipeline steps:
 * [kind] picks the step and [capture] holds the value that step works on.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SuspendBody(
    private val kind: Int,
    private val capture: Any?,
    private val onRelease: (() -> Unit)? = null,
) : suspend (Any?, Any?) -> Any? {

    // Press handler: [pressed] is cleared on press and [onRelease] runs if it is still unset after release.
    constructor(onRelease: () -> Unit, pressed: MutableState<Boolean>) : this(9, pressed, onRelease)

    /**
     * The casts to generic types such as FlowCollector and Pair cannot be checked at runtime,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0, 7 and 8 return a computed value; every other branch returns Unit once its
        // emission or pipeline step finishes.
        return when (kind) {
            // Keeps whichever viewport hint should be served first.
            0 -> {
                val previous = first as GenerationalViewportHint
                val current = second as GenerationalViewportHint
                val loadType = capture as LoadType
                // For example, previous generation 2 and current generation 3 keeps current; equal
                // generations let shouldPrioritizeOver decide for this load type; a current
                // generation of 1 keeps previous.
                if (current.generationId > previous.generationId ||
                    current.generationId >= previous.generationId &&
                    current.hint.shouldPrioritizeOver(previous.hint, loadType)
                ) current else previous
            }
            1 -> {
                val pair = first as Pair<TrainingPlan, CurrentCycleInfo>
                val weekList = second as WeekList
                val plan = pair.first
                val cycleInfo = pair.second
                val viewModel = capture as CycleViewModel
                // The selected week is only picked again when the weeks or the cycle changed.
                val changed = !(viewModel.selectedWeek.value != null &&
                    viewModel.weeks == weekList.weeks &&
                    viewModel.cycleInfo == cycleInfo)
                // These assignments must follow the computation of changed, since moving them
                // above it would make the comparison always match once a week is selected.
                viewModel.cycleInfo = cycleInfo
                viewModel.weeks = weekList.weeks
                if (changed) {
                    // If no week has the cycle's week number the selection becomes null, which
                    // forces a fresh pick on the next call.
                    viewModel.selectedWeek.value = weekList.weeks.firstOrNull { it.number == cycleInfo.weekNumber }
                }
                // For example, a weekly plan with a 35-day cycle sets true, while 28 days sets
                // false.
                viewModel.isLongWeeklyCycle.value = plan.frequency == PlanFrequency.Weekly && cycleInfo.dayCount > 28
                Unit
            }
            // Kind 2 emits the diagram data for the cycle starting on the given date, syncing
            // first and then following the stored row.
            2 -> {
                val collector = first as FlowCollector<Any?>
                val cycleStart = second as LocalDate
                val viewModel = capture as QualityPointsDiagramViewModel
                viewModel.showLoading()
                // A failed sync only posts an error with a retry; the stored cycle info is still loaded.
                runCatching {
                    (viewModel.syncCycleInfo.repository as QualityPointsRepositoryImpl)
                        .syncCycleInfo(LocalDate.today(), cycleStart)
                }.onFailure { error ->
                    viewModel.error.value =
                        ErrorState(DiagramCallback(0, viewModel), rootCause(error) is NoConnectionException)
                }
                // Today is read after the sync and handed to the mapper, so a sync that crosses
                // midnight uses the later date.
                val today = LocalDate.today()
                val repository = viewModel.getCycleInfo.repository as QualityPointsRepositoryImpl
                val localSource = repository.localSource as QualityPointsLocalSourceImpl
                val dao = (localSource.database as CycleInfoStore).dao as CycleInfoDaoImpl
                // Room's createFlow re-runs the query whenever the named table changes; the false
                // argument means the query does not run inside a transaction.
                val cycleInfo = createFlow(
                    dao.db,
                    false,
                    arrayOf("quality_points_diagram_cycle_info"),
                    QueryCallable(
                        "SELECT * FROM quality_points_diagram_cycle_info WHERE start_date = ? LIMIT 1",
                        cycleStart.toString(),
                        7,
                    ),
                )
                // The first distinctUntilChanged skips re-emitted identical rows, and mapLatest
                // cancels an unfinished mapping as soon as a newer row arrives.
                val diagram = MappedFlow(MappedFlow(cycleInfo, 25), 24).distinctUntilChanged()
                    .mapLatest(LatestMapper(null, today, repository, 4))
                    .distinctUntilChanged()
                    .distinctUntilChanged()
                // emitAll suspends for as long as the diagram flow runs, and each emitted value
                // passes through CycleInfoAction before reaching the collector.
                collector.emitAll(diagram.onEach(CycleInfoAction(viewModel, cycleStart, null)))
                Unit
            }
            // Kinds 3, 4, 13, 14, 15 and the fallback apply a captured transform to the values a
            // combine produced, in the order of its source flows; an array shorter than the
            // transform's arity throws an index error.
            3 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = capture as suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5]))
                Unit
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = capture as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                collector.emit(
                    transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
                )
                Unit
            }
            // Kind 5 loads the workouts behind a list of entries and keeps re-emitting as their
            // tables change.
            5 -> {
                val collector = first as FlowCollector<Any?>
                val entries = second as List<WorkoutEntry>
                // associateBy keeps first-seen key order, so workout ids [3, 5, 3] become [3, 5].
                val ids = entries.associateBy { it.workoutId }.keys.toList()
                val repository = (capture as WorkoutListViewModel).repository as WorkoutRepositoryImpl
                val database = (repository.localSource as WorkoutLocalSourceImpl).database as WorkoutDatabaseSource
                val dao = database.workoutDao as WorkoutDaoImpl
                val builder = StringBuilder()
                builder.append("SELECT * FROM workout WHERE id IN (")
                // One placeholder is added per id, so two ids give the statement SELECT * FROM
                // workout WHERE id IN (?,?).
                appendPlaceholders(builder, ids.size)
                val sql = builder.append(")").toString()
                // The flow re-queries when any of the four listed tables changes, and true runs
                // the query in a transaction.
                val workouts = createFlow(
                    dao.db,
                    true,
                    arrayOf("workout_program_info", "workout_tag", "workout_equipment", "workout"),
                    WorkoutQuery(sql, ids, dao, 1),
                )
                val mapped = MappedList(workouts, 7).mapLatest(LatestMapper(null, repository, ids, 5))
                // The original entries travel with the mapped workouts so the result can be
                // rebuilt per entry.
                collector.emitAll(WorkoutEntriesFlow(mapped, entries, 0))
                Unit
            }
            // Kind 6 turns a possibly null workout into a stream of display items built from its
            // body points and the user settings.
            6 -> {
                val collector = first as FlowCollector<Any?>
                val workout = second as Workout?
                val items = if (workout == null) {
                    // A null workout yields a single null, so the collector still receives a
                    // value.
                    flowOf(null)
                } else {
                    val repository = capture as WorkoutRepositoryImpl
                    val workoutId = workout.id
                    val localSource =
                        (repository.bodyPointsSource as BodyPointsRepositoryImpl).localSource as BodyPointsLocalSourceImpl
                    val dao = (localSource.database as BodyPointsDatabaseSource).dao as BodyPointsDaoImpl
                    val points = createFlow(
                        dao.db,
                        false,
                        arrayOf("workout_body_quality_points"),
                        QueryCallable(
                            "SELECT * FROM workout_body_quality_points WHERE workout_id=? LIMIT 1",
                            workoutId,
                            6,
                        ),
                    )
                    // combine emits only after each source has produced a value, and then again
                    // whenever either changes.
                    combine(
                        MappedFlow(MappedFlow(points, 19), 22).onStart(BodyPointsStart(workout, null)),
                        (repository.settings as SettingsRepositoryImpl).observeSettings(),
                        SuspendBody(7, workout),
                    )
                }
                collector.emitAll(items)
                Unit
            }
            // Kind 7 is the combine transform from kind 6, so points arrive first and settings
            // second, matching that combine's source order.
            7 -> {
                val points = first as WorkoutBodyPoints
                val settings = second as UserSettings
                toWorkoutItem(capture as Workout, points.points, settings)
            }
            // Kind 8 builds one item per captured workout in their original order; a workout with
            // no matching points gets null points, and if several points share a workout id the
            // last one wins.
            8 -> {
                val points = first as List<WorkoutBodyPoints>
                val settings = second as UserSettings
                val byWorkoutId = points.associateBy { it.workoutId }
                (capture as List<Workout>).map { workout ->
                    toWorkoutItem(workout, byWorkoutId[workout.id]?.points, settings)
                }
            }
            // Kind 9 clears the flag on press, waits for release or cancellation, and ignores
            // which of the two ended the wait.
            9 -> {
                val scope = first as PressGestureScope
                val pressed = capture as MutableState<Boolean>
                pressed.value = false
                scope.tryAwaitRelease()
                if (!pressed.value) {
                    // Kind 9 requires onRelease, which the secondary constructor always supplies.
                    onRelease!!.invoke()
                }
                Unit
            }
            10 -> {
                // Kind 10 runs the call's response through the client's receive pipeline, stores
                // the result on the call and continues the outer pipeline with that call.
                val context = first as PipelineContext<Any, HttpRequestBuilder>
                val call = second as Any
                // A subject that is not an HttpClientCall fails here with IllegalStateException
                // before the response pipeline runs.
                check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call::class})." }
                val response = (capture as HttpClient).receivePipeline.execute(Unit, call.response)
                call.setResponse(response)
                context.proceedWith(call)
                Unit
            }
            // Kind 11 converts the response body through content negotiation, using the response
            // content type and the charset suited to the request headers.
            11 -> {
                val context = first as PipelineContext<HttpResponseContainer, HttpClientCall>
                val (info, body) = second as HttpResponseContainer
                val contentType = context.context.response.contentType()
                if (contentType == null) {
                    LOGGER.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    // Returning without proceedWith leaves the container unchanged for later
                    // interceptors.
                    return Unit
                }
                val charset = context.context.request.headers.suitableCharset()
                val result = (capture as ContentNegotiation)
                    .convertResponse(context.context.request.url, info, body, contentType, charset)
                    ?: return Unit
                context.proceedWith(HttpResponseContainer(info, result))
                Unit
            }
            // Kind 12 watches the rest of the response pipeline so failures get logged.
            12 -> {
                val context = first as PipelineContext<HttpResponseContainer, HttpClientCall>
                val plugin = capture as Logging
                if (plugin.level == LogLevel.NONE || context.context.attributes.contains(DisableLogging)) {
                    // With logging off or disabled for this call, the interceptor returns without
                    // calling proceed, and the pipeline carries on as usual.
                    return Unit
                }
                try {
                    context.proceed()
                } catch (cause: Throwable) {
                    // The exception is written to the call's logger and its response log closed
                    // before it is rethrown, so the caller still sees the original failure.
                    val log = StringBuilder()
                    val logger = context.context.attributes[ClientCallLogger]
                    plugin.logResponseException(log, context.context.request, cause)
                    logger.logResponseException(log.toString())
                    logger.closeResponseLog()
                    throw cause
                }
                Unit
            }
            // Kind 13 maps a single upstream value rather than an array and emits the result.
            13 -> {
                val collector = first as FlowCollector<Any?>
                val transform = capture as suspend (Any?) -> Any?
                collector.emit(transform(second))
                Unit
            }
            14 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = capture as suspend (Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2]))
                Unit
            }
            15 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = capture as suspend (Any?, Any?, Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1], values[2], values[3]))
                Unit
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val transform = capture as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
                Unit
            }
        }
    }
}
