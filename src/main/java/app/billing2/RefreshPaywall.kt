/*
 * Delegates to restoreAndRefresh, passing the restore flag through unchanged.
 */
package app.billing2

internal suspend fun PaywallViewModel.refreshPaywall(restore: Boolean) {
    restoreAndRefresh(restore)
}
