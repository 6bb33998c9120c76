package billing3

/**
 * The reason is free text, not a code.
 */
public data class Failure(
    public val reason: String,
) : IsCustomRateUsQuizEnabled()
