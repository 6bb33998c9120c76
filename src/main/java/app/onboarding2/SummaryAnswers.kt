package app.onboarding2

import app.model.element.TextValueModel
import app.quiz.Answer

/** The option an answer of the summary holds: its title. */
internal val Answer.option: TextValueModel? get() = title

/** The string key of an option's title. */
internal val TextValueModel.titleKey: String get() = text
