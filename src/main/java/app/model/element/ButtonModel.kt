package app.model.element

/** What a quiz button does: goes on, selects itself (as a single or an added choice), or nothing. */
enum class ButtonAction { Next, Select, SelectAdditive, None }

/** The analytics event a button logs: its [name] and the [property] its value goes under. */
data class ButtonEvent(val name: String?, val property: String?)

/**
 * A quiz screen's button: [text], its [action], the event and user property it records, and, for a
 * selecting button, the question option and the choice ([systemName] = [systemValue]) it stands for.
 */
data class ButtonModel(
    val id: String,
    val text: TextValueModel,
    val action: ButtonAction,
    val event: ButtonEvent? = null,
    val eventValue: String? = null,
    val userPropertyName: String? = null,
    val userPropertyValue: String? = null,
    val question: QuestionRef? = null,
    val option: app.quiz.condition.AnswerOption? = null,
    val systemName: String? = null,
    val systemValue: String? = null,
) : Component
