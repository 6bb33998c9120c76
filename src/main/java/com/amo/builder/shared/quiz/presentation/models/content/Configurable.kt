package com.amo.builder.shared.quiz.presentation.models.content

import app.model.element.SelectableObject

/** A screen content's parts as the quiz flow takes them. */
interface Configurable {
    /** A part that is chosen on the screen: a [SelectableObject]. */
    interface Selectable : Configurable, SelectableObject
}
