/*
 * Dispatches store messages: a read reloads unless data is already loaded, and an update goes to
 * the store's update handler.
 */
package app.flow2

suspend fun ReadMessageHandler(store: StateStore, message: Message) {
    when (message) {
        is ReadMessage -> {
            when (val state = store.state.value) {
                is LoadedState -> Unit
                is ReadFailure -> if (state === message.snapshot) {
                    store.reload()
                }

                is FinalState -> throw IllegalStateException("Can't read in final state.")
                UninitializedState -> store.reload()
                else -> Unit
            }
        }

        is UpdateMessage -> store.handleUpdate(message)
        else -> Unit
    }
}
