package app.quiz.screen

import app.model.element.AnalyticsMapping
import app.model.element.SelectableObject
import app.screen2.ScreenModel
import b00.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow

/** Records a chosen part of the screen: [QuizFlowScreenModel.handleSelectable]. */
internal fun QuizFlowScreenModel.onQuestionAnswered(selectable: SelectableObject) = handleSelectable(selectable)

/** Sets the flow's value. */
internal fun <T> MutableStateFlow<T>.post(value: T) {
    this.value = value
}

/** The shown screen's question: the screen. */
internal val ScreenState.question: ScreenModel get() = screen

/** Whether picking an answer moves on at once. */
internal val ScreenModel.autoAdvance: Boolean get() = advancesOnSelection

/** Whether the logged value is mapped ([AnalyticsMapping.shouldTransform]). */
internal val AnalyticsMapping.isMapped: Boolean get() = shouldTransform

/** The logged event's name. */
internal val AnalyticsMapping.propertyKey: String? get() = eventName

/** The logged form of [value] ([AnalyticsMapping.transform]). */
internal fun AnalyticsMapping.mapValue(value: String): String? = transform(value)
