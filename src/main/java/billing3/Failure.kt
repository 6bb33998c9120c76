/*
 * A purchase result that carries a text reason for the failure.
 */
package billing3

import billing3.PurchaseResult as IsCustomRateUsQuizEnabled

public data class Failure(
    public val reason: String,
) : IsCustomRateUsQuizEnabled()
