package app.quiz.image

import app.model.element.ConditionalImage
import app.utils.imageUrl

/** The picture this conditional image shows for the answer [answerId]: [imageUrl]. */
fun ConditionalImage.imageFor(answerId: String): String? = imageUrl(answerId)
