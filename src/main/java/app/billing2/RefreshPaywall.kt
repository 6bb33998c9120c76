package app.billing2

/**
 * Delegates to restoreAndRefresh, passing restore through unchanged.
 */
suspend fun PaywallViewModel.refreshPaywall(restore: Boolean) {
    restoreAndRefresh(restore)
}
