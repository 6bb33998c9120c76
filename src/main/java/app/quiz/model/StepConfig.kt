package app.quiz.model

import kotlinx.datetime.LocalDate

/** How much of a step's look the choices set. */
enum class ConfigLevel { ESSENTIAL, EXTENDED }

/** The look of the current quiz step, built from the choices made so far. */
sealed interface StepConfig

/** The look of a select or multi-select step; every part is optional. */
data class SelectionStepConfig(
    val level: ConfigLevel,
    val layout: String?,
    val alignment: String?,
    val image: String?,
    val tags: String?,
    val items: String?,
    val date: LocalDate?,
    val columns: Int?,
    val count: Int?,
    val label: String?,
    val limit: Int?,
    val width: Int?,
    val height: Int?,
    val spacing: Int?,
    val background: String?,
    val border: String?,
    val badges: String?,
    val footer: String?,
) : StepConfig

/** The look of a scale step; every part is required. */
data class NumericStepConfig(
    val start: Int,
    val startLabel: String,
    val endLabel: String,
    val scale: Int,
    val end: Int,
    val handle: String,
    val track: String,
    val valueLabel: String,
    val showValue: Boolean,
    val ticks: Int,
    val padding: Int,
) : StepConfig
