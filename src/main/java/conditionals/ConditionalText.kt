package conditionals

import app.model.element.ConditionalImage

/** What a conditional image shows for an answer's [value]: its mapping whose condition value is that value, if any. */
fun resolveConditionalText(image: ConditionalImage, value: String): String? =
    image.imageMappings.firstOrNull { it.conditionValue?.value == value }?.imageUrl
