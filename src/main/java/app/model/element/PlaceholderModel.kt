package app.model.element

import app.quiz.condition.ConditionModel

/** Базовый плейсходлеры для строки */
data class PlaceholderModel(
    val condition: ConditionModel?,
    /** Связывает имена плейсходлеров и значения */
    val values: MutableMap<String, PlaceholderValueModel>,
    val resultType: ResultType,
)
