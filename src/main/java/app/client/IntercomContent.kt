package app.client

/**
 * What IntercomManager asks the chat to show. The served Intercom SDK (14.0.0) has no conversation
 * content of its own: IntercomClient shows a conversation in the messenger.
 */
sealed class IntercomContent {
    class Conversation(val conversationId: String) : IntercomContent()
}
