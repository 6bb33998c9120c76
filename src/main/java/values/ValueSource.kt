package values

/** A state read for its current value (CallbackRunner's last kind). */
typealias ValueSource = androidx.compose.runtime.State<*>
