package app.quiz.screen

import cafe.adriel.voyager.core.model.ScreenModel as DisposableModel
import b00.ScreenState
import c00.AnalyticsChanges
import app.quiz.model.ConfigLevel
import app.quiz.model.NumericStepConfig
import app.quiz.model.SelectionStepConfig
import app.quiz.model.StepConfig
import e2.SwitchingComparator
import kotlinx.datetime.LocalDate
import app.onboarding.AlignmentKey
import app.onboarding.BackgroundKey
import app.onboarding.BadgesKey
import app.onboarding.BorderKey
import app.onboarding.ColumnsKey
import app.onboarding.CountKey
import app.onboarding.DateKey
import app.onboarding.EndKey
import app.onboarding.EndLabelKey
import app.onboarding.FooterKey
import app.onboarding.HandleKey
import app.onboarding.HeightKey
import app.onboarding.ImageKey
import app.onboarding.ItemsKey
import app.onboarding.LabelKey
import app.onboarding.LayoutKey
import app.onboarding.LevelKey
import app.onboarding.LimitKey
import app.onboarding.PaddingKey
import app.onboarding.ScaleKey
import app.onboarding.ShowValueKey
import app.onboarding.SpacingKey
import app.onboarding.StartKey
import app.onboarding.StartLabelKey
import app.onboarding.SystemValueWithTitle
import app.onboarding.TagsKey
import app.onboarding.TicksKey
import app.onboarding.TrackKey
import app.onboarding.ValueLabelKey
import app.onboarding.WidthKey
import paths.ResourcePathProvider
import h00.ActionModel
import h00.ConditionalActionModel
import h00.DefaultActionModel
import androidx.compose.runtime.snapshots.SnapshotStateMap
import hx.QuizModelDeserializer
import app.quiz.condition.AnswerOption
import app.model.element.Button as ButtonModel
import app.model.element.MinSelectionRule
import app.model.element.QuestionComponent
import app.model.element.SelectableObject
import app.model.element.TextValueModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mf.UserPropertyKey
import n00.ResponseMeta
import app.screen2.ScreenModel
import app.screen2.StaticScreenModel
import app.screen2.StepScreenModel
import q00.SelectionState
import qz.Analytics
import r00.StepKind
import r9.AnalyticsTracker
import cafe.adriel.voyager.core.model.screenModelScope
import app.pelnozo.QuizKeyProvider

/**
 * Holds the answers, choices and pending analytics of a quiz flow and moves between its screens.
 */
class QuizFlowScreenModel(
    val analytics: Analytics,
    val quizModelDeserializer: QuizModelDeserializer,
    val resourcePathProvider: ResourcePathProvider,
    val quizKeyProvider: QuizKeyProvider
) : DisposableModel {
    var isRetrying = false
    val actionsByScreen = mutableMapOf<String, MutableList<ActionModel>>()
    val questionsById = mutableMapOf<String, ScreenModel>()
    var responseMetaByScreen: Map<String, ResponseMeta> = HashMap()
    var currentStep: StepKind? = null

    var currentJob: Job? = null

    val screenState = MutableStateFlow<ScreenState?>(null)
    val screenStateFlow = screenState.asStateFlow()

    val stepEvents = MutableSharedFlow<StepKind>()
    val stepFlow = stepEvents.asSharedFlow()
    val navigationEvents = MutableSharedFlow<Unit>()
    val navigationFlow = navigationEvents.asSharedFlow()

    val multiSelectFlags: MutableMap<String, Boolean> = mutableMapOf()
    val selectedOptions = SnapshotStateMap<String, Set<AnswerOption>>()
    val selectedChoices = SnapshotStateMap<String, Any>()

    val pendingQueue = ArrayDeque<ScreenModel>()
    val pendingChanges = mutableMapOf<String, AnalyticsChanges>()
    val pendingRemovals = mutableSetOf<String>()

    val validityState = MutableStateFlow(false)

    val validityFlow = validityState.asStateFlow()
    val titleState = MutableStateFlow("")

    val scoreCache = HashMap<String, String>()

    /** The finished quiz's result, as quizStateCollector emits it ([buildResult]); CollectorLauncher collects it. */
    val resultEvents = MutableSharedFlow<app.quiz.model.ResultModel>()

    /** Errors met while the quiz's result was built; CollectorLauncher collects them. */
    val errors = MutableSharedFlow<Throwable>()

    /** The quiz's answers: the choices made, over the quiz file's default answers. */
    fun buildResult(): app.quiz.model.ResultModel = ConfigReader(selectedChoices, scoreCache)

    override fun onDispose() {}

    /** The quiz file's reader, folder, stored name and title, as the quiz loader names them. */
    val quizParser get() = quizModelDeserializer
    val storage get() = resourcePathProvider
    val quizNameRepository get() = quizKeyProvider
    val quizTitle get() = titleState

    /** The product the loaded quiz file is made for. */
    var projectType: app.project.ProjectType? = null

    val loadingState = MutableStateFlow(emptyList<app.project.GraphInfo>())

    /** The shown screen's state, as the screen's setup follows it. */
    val mutableScreenState get() = screenState

    /** Whether the quiz is loading, as the quiz screen's content (quizcontent.QuizScreenContent) shows it. */
    val dialogState = MutableStateFlow(false)

    /** The loaded quiz's style: the name of the product its file is themed for. */
    val styleName = MutableStateFlow<String?>(null)

    /**
     * Loads the quiz: the preloaded [details], else the quiz file [quizName] (see [quizLoader]); once,
     * so a quiz screen set up again (coming back to it) finds the quiz where it was left.
     */
    suspend fun loadQuiz(details: app.quiz.data.ProjectDetails?, quizName: String?) {
        if (screenState.value != null) return
        dialogState.value = true
        try {
            kotlinx.coroutines.coroutineScope { quizLoader(this@QuizFlowScreenModel, quizName, details) }
            styleName.value = projectType?.name
        } finally {
            dialogState.value = false
        }
    }

    /** A screen the quiz opened came back: a result of OK goes on to the next question. */
    fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            moveToNextQuestion()
        }
    }

    /**
     * Follows the quiz to its end for as long as the caller runs: each end builds the quiz's result
     * (quizStateCollector), which goes to [onCompleted]; an error met while building it goes to
     * [onEvent] (both collected by [CollectorLauncher]).
     */
    suspend fun observeNavigation(onCompleted: (Any?) -> Unit, onEvent: (Throwable) -> Unit) {
        kotlinx.coroutines.coroutineScope {
            @Suppress("UNCHECKED_CAST")
            val collectors = CollectorLauncher(this@QuizFlowScreenModel, onCompleted, onEvent, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            collectors()
            navigationFlow.collect { quizStateCollector(this@QuizFlowScreenModel) }
        }
    }

    /** Each screen shown starts with its own answer's validity. */
    fun onScreenStateChanged(state: ScreenState?) {
        validityState.value = state?.screen?.let { isAnswerValid(it) } ?: false
    }

    /**
     * A step screen is valid when its first minimum-selection rule is met and, if it has
     * questions, at least one of them has an option with non-empty text. Static screens are always
     * valid.
     */
    fun isAnswerValid(screen: ScreenModel): Boolean {
        return when (screen) {
            is StepScreenModel -> {
                val questionIds = screen.components.mapNotNull { component ->
                    (component as? QuestionComponent)?.question?.id
                }
                // Only the first rule counts; a rule without a question counts as zero selections,
                // so any minimum of one or more fails.
                val rule = screen.components.filterIsInstance<MinSelectionRule>().firstOrNull()
                if (rule != null) {
                    val minCount = rule.minCount
                    if (minCount != null) {
                        val selected = rule.question?.id?.let { selectedOptions[it] }
                        if ((selected?.size ?: 0) < minCount) {
                            return false
                        }
                    }
                }
                // A step with no questions passes once the rule check is done, even with nothing
                // selected.
                if (questionIds.isEmpty()) {
                    return true
                }
                selectedOptions.any { (key, value) ->
                    key in questionIds && value.isNotEmpty() && value.any { it.text.isNotEmpty() }
                }
            }

            is StaticScreenModel -> true
        }
    }

    /**
     * Validity is recomputed on every published screen, so a new screen never keeps the previous
     * screen's validity.
     */
    fun publishState(model: ScreenState) {
        screenState.value = model
        val screen = model.screen
        validityState.value = isAnswerValid(screen)
        val onTimeout = QuizModelCallback(this, 0)
        // Zero or negative delays are ignored, so only a positive delay starts the timeout.
        screen.autoAdvanceDelay?.takeIf { it > 0 }?.let { onTimeout(it) }
    }

    /**
     * Cancels the pending job, follows the first conditional action whose conditions are all
     * selected (or the default action otherwise) and then reports the collected analytics
     * of the current screen.
     *
     * @param screen The screen whose actions are used; the current screen if null.
     */
    fun moveToNextQuestion(screen: ScreenModel? = null) {
        // The pending job is cancelled first so an earlier timeout cannot advance a second time.
        currentJob?.cancel()
        currentJob = null

        // Nothing happens without a published screen, not even the analytics report.
        val state = screenState.value ?: return
        val current = state.screen
        val target = screen ?: current
        val actions = actionsByScreen[target.id]
        if (actions != null) {
            // Throws if the screen has actions but none is a default action.
            val defaultAction = actions.first { it is DefaultActionModel }
            // Conditional actions are sorted before matching, so the first match in that order
            // wins over the declared order.
            val matchedAction = actions.filterIsInstance<ConditionalActionModel>()
                .sortedWith(SwitchingComparator(21))
                .firstOrNull { action ->
                    action.conditions.all { condition ->
                        selectedOptions[condition.questionId]
                            ?.firstOrNull { it.id == condition.optionId } != null
                    }
                }
            val destination = (matchedAction ?: defaultAction).destination
            val next = questionsById[destination.screenId]
            if (next != null) {
                // Screens hidden from history are left out of the back queue.
                if (!target.isHiddenFromHistory) {
                    pendingQueue.addLast(target)
                }
                // While retrying, a screen marked to be skipped is passed through recursively
                // using its own actions; the analytics of the original screen are then not
                // reported by this call.
                if (next.isSkippedOnRetry && isRetrying) {
                    moveToNextQuestion(next)
                    return
                }
                // A screen without stored response meta starts from ResponseMeta(0, 0).
                publishState(ScreenState(false, next, responseMetaByScreen[next.id] ?: ResponseMeta(0, 0)))
            } else {
                // An unknown destination ends the flow by emitting a navigation event.
                screenModelScope.launch { navigationEvents.emit(Unit) }
            }
        } else {
            screenModelScope.launch { navigationEvents.emit(Unit) }
        }

        // Analytics are reported for the screen that was current on entry, even after a new one
        // was published.
        val changes = pendingChanges[current.id] ?: return
        for ((key, value) in changes.events) {
            // An event with no value is logged with an empty parameter map.
            analytics.logEvent(key, value?.let { mapOf(it) } ?: emptyMap())
        }
        for ((key, value) in changes.userProperties) {
            val client = (analytics.tracker as AnalyticsTracker).client
            // Values of other types are skipped without being set.
            when (value) {
                is String -> client.setUserProperty(UserPropertyKey(key), value)
                is Boolean -> client.setUserProperty(UserPropertyKey(key), value)
                is Int -> client.setUserProperty(UserPropertyKey(key), value)
                is Float -> client.setUserProperty(UserPropertyKey(key), value)
                is Collection<*> -> client.setUserProperty(UserPropertyKey(key), value.toTypedArray())
            }
        }
        for (name in pendingRemovals) {
            (analytics.tracker as AnalyticsTracker).client.unsetUserProperty(UserPropertyKey(name))
        }
        // Removals are cleared after sending, while pending events and properties stay stored.
        pendingRemovals.clear()
    }

    /**
     * Handles a button click
     */
    fun onButtonClicked(button: ButtonModel) {
        val event = button.analytics
        if (event != null) {
            val name = event.analyticsName
            if (name != null) {
                updateSingleSelection(name, event.analyticsParamName, button.analyticsValue, true, false)
            }
        }
        val propertyName = button.userPropertyName
        if (propertyName != null) {
            val propertyValue = button.userPropertyValue
            if (propertyValue != null) {
                updateMultiSelect(propertyName, propertyValue, true, false)
            }
        }
        // Action kinds by ordinal: 0 advances, 1 and 2 select the button with different flags, 3
        // does nothing.
        when (button.action.ordinal) {
            0 -> moveToNextQuestion()
            1 -> handleSelectable(ButtonSelectable(button, 0))
            2 -> handleSelectable(ButtonSelectable(button, 1))
            3 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Records the answer, choice and analytics data of a selected object, refreshes the
     * validity of the current screen and advances if that screen asks for it.
     *
     * @param selectableObject An object that represents a selectable item.
     */
    fun handleSelectable(selectableObject: SelectableObject) {
        val single = selectableObject.isSingleChoice
        val mapping = selectableObject.analyticsMapping
        val eventValue = if (mapping != null) {
            // The transform only runs when the mapping asks for it; a null result falls back to
            // the raw value.
            selectableObject.analyticsValue?.let { if (mapping.shouldTransform) mapping.transform(it) else it }
                ?: selectableObject.analyticsValue
        } else {
            selectableObject.analyticsValue
        }

        val questionId = selectableObject.question?.id
        if (questionId != null) {
            val option = selectableObject.option
            if (option != null) {
                toggleOption(selectableObject.isAdditive, questionId, option, single)
            }
        }

        val choiceKey = selectableObject.choiceKey
        if (choiceKey != null) {
            updateSelectedItem(
                choiceKey,
                selectableObject.choiceValue ?: "",
                selectableObject.title,
                single,
                selectableObject.isAdditive,
                selectableObject.selection
            )
        }

        val eventMapping = selectableObject.analyticsMapping
        if (eventMapping != null) {
            val eventName = eventMapping.eventName
            if (eventName != null) {
                updateSingleSelection(eventName, eventMapping.propertyName, eventValue, single, selectableObject.isAdditive)
            }
        }

        val propertyName = selectableObject.userPropertyName
        if (propertyName != null) {
            val propertyValue = selectableObject.userPropertyValue
            if (propertyValue != null) {
                updateMultiSelect(propertyName, propertyValue, single, false)
            }
        }

        for (reset in selectableObject.propertyResets) {
            updateMultiSelect(reset.name, reset.value, true, true)
        }

        // Validity is refreshed after all updates so it reflects the new selection.
        val screen = screenStateFlow.value?.screen
        if (screen != null) {
            validityState.value = isAnswerValid(screen)
            if (screen.advancesOnSelection) {
                moveToNextQuestion()
            }
        }
    }

    /**
     * Stores an analytics event of the current screen. Unless [groupNonSelectable] is set,
     * the values of the event are collected in a set and toggled.
     */
    fun updateSingleSelection(
        id: String,
        value: String?,
        group: String?,
        groupNonSelectable: Boolean,
        allowMultiple: Boolean
    ) {
        // Changes are recorded only while a screen is shown; they are keyed by that screen's id.
        val screenId = screenState.value?.screen?.id ?: return
        val events = pendingChanges.getOrPut(screenId) { AnalyticsChanges() }.events
        // The stored pair is (property, value) with the value a set of toggled groups, or the
        // plain group when groupNonSelectable is set.
        val current = events[id] ?: Pair(value, group)
        val newValue: Any? = if (groupNonSelectable) {
            group
        } else {
            @Suppress("UNCHECKED_CAST")
            val set = current.second as? MutableSet<String> ?: LinkedHashSet()
            if (allowMultiple) {
                if (group != null) set.add(group)
            } else if (group in set) {
                set.remove(group)
            } else {
                // This branch is unreachable here because groupNonSelectable is false.
                if (groupNonSelectable) {
                    set.clear()
                }
                if (group != null) set.add(group)
            }
            set
        }
        // A null property or value removes the event's data but keeps its key, so it is still
        // logged without parameters.
        events[id] = if (value != null && newValue != null) Pair(value, newValue) else null
    }

    /**
     * Chooses an option of a question
     *
     * @param multi If true, the option is added without toggling it.
     * @param questionId The ID of the question whose selected options are updated.
     * @param optionId The option to select or toggle.
     * @param isFreeText If true, the option replaces all previous selections.
     */
    fun toggleOption(multi: Boolean, questionId: String, optionId: AnswerOption, isFreeText: Boolean) {
        // The stored set is copied, so the previous selection set is never modified in place.
        val sels = selectedOptions.getOrPut(questionId) { emptySet() }.toMutableSet()
        // After a free-text answer, the next regular choice replaces it instead of joining it.
        if (multiSelectFlags[questionId] == true && !isFreeText) {
            sels.clear()
        }
        when {
            isFreeText -> {
                sels.clear()
                sels.add(optionId)
            }

            multi -> sels.add(optionId)
            optionId in sels -> sels.remove(optionId)
            else -> sels.add(optionId)
        }
        selectedOptions[questionId] = sels
        // Records whether the last answer was free text, which drives the clearing above.
        multiSelectFlags[questionId] = isFreeText
    }

    fun updateSelectedItem(
        questionId: String,
        value: String,
        displayText: TextValueModel?,
        displayImageId: Boolean,
        isText: Boolean,
        config: SelectionState?
    ) {
        // When displayImageId is set the choice is a single value; otherwise values collect in a
        // set.
        val newValue: Any = if (displayImageId) {
            SystemValueWithTitle(value, displayText)
        } else {
            @Suppress("UNCHECKED_CAST")
            val set = selectedChoices[questionId] as? MutableSet<SystemValueWithTitle>
                ?: LinkedHashSet()
            val item = SystemValueWithTitle(value, displayText)
            if (isText) {
                set.add(item)
            } else if (config != SelectionState.Default) {
                if (config == SelectionState.Unselected) {
                    set.remove(item)
                } else {
                    set.add(item)
                }
            } else if (item in set) {
                set.remove(item)
            } else {
                set.add(item)
            }
            set
        }
        selectedChoices[questionId] = newValue
    }

    /**
     * Updates a user property of the current screen.
     *
     * @param questionId The name of the user property.
     * @param value The value to set or to toggle in the set of values.
     * @param checked Whether the value replaces the property instead of being toggled.
     * @param isFreeText Whether an existing property is removed and queued for unsetting.
     */
    fun updateMultiSelect(
        questionId: String,
        value: String,
        checked: Boolean,
        isFreeText: Boolean
    ) {
        val screenId = screenState.value?.screen?.id ?: return
        val properties = pendingChanges.getOrPut(screenId) { AnalyticsChanges() }.userProperties
        // Removing an existing property also queues it for unsetting; a property not yet stored
        // falls through and is set.
        if (isFreeText && properties[questionId] != null) {
            properties.remove(questionId)
            pendingRemovals.add(questionId)
            return
        }
        // Setting a value cancels a queued unset of the same property.
        pendingRemovals.remove(questionId)
        val newValue: Any = if (checked) {
            value
        } else {
            @Suppress("UNCHECKED_CAST")
            val set = properties[questionId] as? MutableSet<String> ?: LinkedHashSet()
            if (value in set) {
                set.remove(value)
            } else {
                set.add(value)
            }
            set
        }
        properties[questionId] = newValue
    }

    companion object {
        /**
         * Builds the configuration of the current step from the selected choices.
         */
        fun createScreenModel(o: QuizFlowScreenModel): StepConfig {
            // Only selection and scale steps are supported; other kinds throw.
            return when (o.currentStep) {
                null -> TODO()
                StepKind.Select, StepKind.MultiSelect -> {
                    val reader = ConfigReader(o.selectedChoices, o.scoreCache)
                    // Every selection field is optional; the level defaults to ESSENTIAL.
                    SelectionStepConfig(
                        reader.optional(LevelKey) ?: ConfigLevel.ESSENTIAL,
                        reader.optional(LayoutKey),
                        reader.optional(AlignmentKey),
                        reader.optional(ImageKey),
                        reader.optional(TagsKey),
                        reader.optional(ItemsKey),
                        reader.optional(DateKey)?.let { LocalDate.parse(it) },
                        reader.optional(ColumnsKey),
                        reader.optional(CountKey),
                        reader.optional(LabelKey),
                        reader.optional(LimitKey),
                        reader.optional(WidthKey),
                        reader.optional(HeightKey),
                        reader.optional(SpacingKey),
                        reader.optional(BackgroundKey),
                        reader.optional(BorderKey),
                        reader.optional(BadgesKey),
                        reader.optional(FooterKey)
                    )
                }

                StepKind.Scale -> {
                    val reader = ConfigReader(o.selectedChoices, o.scoreCache)
                    // Every scale field is required.
                    NumericStepConfig(
                        reader.required(StartKey),
                        reader.required(StartLabelKey),
                        reader.required(EndLabelKey),
                        reader.required(ScaleKey),
                        reader.required(EndKey),
                        reader.required(HandleKey),
                        reader.required(TrackKey),
                        reader.required(ValueLabelKey),
                        reader.required(ShowValueKey),
                        reader.required(TicksKey),
                        reader.required(PaddingKey)
                    )
                }

                StepKind.Other -> TODO()
            }
        }
    }
}
