/*
 * Only stores a StateMarker as loginRepository, with no methods.
 */
package login

import app.state.StateMarker

class ChatStore(val loginRepository: StateMarker)
