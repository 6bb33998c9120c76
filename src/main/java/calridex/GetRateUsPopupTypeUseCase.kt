package calridex

/** A settings row's remembered click (ContentLambda's plan rows, cases 0 to 3): each runs its [click]. */
class GetRateUsPopupTypeUseCase(
    val case: Int,
    val click: () -> Unit,
) : () -> Unit {
    override fun invoke() = click()
}
