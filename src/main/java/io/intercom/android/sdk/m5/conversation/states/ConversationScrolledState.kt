/*
 * Immutable value bundling a scroll flag, a target position and two layout flags.
 */
package io.intercom.android.sdk.m5.conversation.states

data class ConversationScrolledState(
    val scrolled: Boolean,
    val scrollToPosition: Int,
    val isLandscape: Boolean,
    val isLargeFont: Boolean,
)
