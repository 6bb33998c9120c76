package n00

/** A quiz screen's place in the progress bar: [step] of [total] (0 of 0 shows no progress). */
data class ResponseMeta(
    val step: Int,
    val total: Int,
)
