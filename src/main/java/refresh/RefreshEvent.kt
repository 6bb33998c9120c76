package refresh

/** The meal plan paywall's signal that its purchase is done and the screen leaves (billing2.BillingViewModel.purchases). */
class RefreshEvent private constructor() {
    companion object {
        val instance = RefreshEvent()
    }
}
